package orders;

import app.order3.OrderEntity;

/**
 * The order the orders dropdown has selected (EntityHolderViewModel.state.selectedOrder), with its
 * id as the text the dropdown's adapter keeps.
 */
public final class OrderDetail {
    public final OrderEntity order;
    public final String orderId;

    public OrderDetail(OrderEntity order) {
        this.order = order;
        this.orderId = String.valueOf(order.orderId);
    }
}
