package app.adapters;

import app.order3.OrderItem;

/**
 * The order line that a row's cost dialog changes (CostChangeDialogFragment, ActionClickListener
 * 12), as OrderQuantityListener hands it on: the row's order line and its order.
 */
public final class OrderItemDetailsFragment {
    public final OrderItem orderItem;
    public final OrderItemState itemState;

    public OrderItemDetailsFragment(ProductCardViewHolder holder) {
        this.orderItem = holder.productItem;
        this.itemState = new OrderItemState(holder.parent.order);
    }
}
