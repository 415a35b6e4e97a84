/*
 * Maps an order item to the id sent to the tag screen: its itemId when the order id is -1,
 * otherwise its own id.
 */
package app.printing;

import app.order3.OrderItem;

import java.util.function.ToLongFunction;

public final class ItemValueSelector implements ToLongFunction {
    public final long referenceTextOrderId;

    public ItemValueSelector(long orderId) {
        referenceTextOrderId = orderId;
    }

    @Override
    public final long applyAsLong(Object obj) {
        OrderItem orderItem = (OrderItem) obj;
        return referenceTextOrderId == -1L ? orderItem.itemId : orderItem.id;
    }
}
