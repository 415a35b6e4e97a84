/*
 * Builds an order item from a pricebook entry for the order action handler, setting its quantity,
 * order id and barcode.
 */
package app.order;

public final class ItemFactory extends app.inventory.OrderActionHandler {
    public ItemFactory(actions.BaseAction baseAction, int i) {
        super(baseAction, i);
    }

    @Override // app.inventory.OrderActionHandler
    public final app.order3.OrderItem createOrderItem(app.entity.PricebookItemEntity pricebookItemEntity, long j, int i, String str, boolean z) {
        // The boolean argument is not used; only the entity, order id, quantity and barcode shape
        // the item.
        app.order3.OrderItem orderItem = new app.order3.OrderItem(pricebookItemEntity);
        orderItem.quantity = i;
        orderItem.orderId = j;
        orderItem.barcode = str;
        return orderItem;
    }
}
