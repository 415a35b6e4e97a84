package app.order;

import android.text.TextUtils;

import actions.BaseAction;
import app.coroutine.EntityHolder;
import app.entity.PricebookItemEntity;
import app.factory.ObjectLocator;
import app.order3.OrderEntity;
import app.order3.OrderItem;

/**
 * The new-item workflow's step right after the add-new-item dialog (the dialog's Next goes on to
 * it; its Add starts a new workflow with it first), before the entered item is matched in the
 * current order and resolved in the price book. It reviews the entered line against the price
 * book: when the price book holds its SKU (or its UPC as a UPC or second UPC), the line becomes
 * that price book item, in the unit, quantity and order the dialog gave, so that the later steps
 * don't store it as a new item (OrderActionHandler 24). An order left without a line ends the
 * workflow.
 */
public class ItemReviewStep extends steps.BaseAction {
    public ItemReviewStep(BaseAction workflow) {
        super(workflow);
    }

    @Override
    public final boolean execute() {
        BaseAction flow = (BaseAction) this.workflow;
        OrderEntity order = flow.callback;
        if (order.items.isEmpty()) {
            flow.finish();
            return true;
        }
        OrderItem entered = order.items.get(0);
        if (entered.hasItemId()) {
            return false;
        }
        EntityHolder holder = ObjectLocator.getInstance(EntityHolder.class);
        String sku = TextUtils.isEmpty(entered.sku) ? null : entered.sku;
        String upc = TextUtils.isEmpty(entered.upc) ? null : entered.upc;
        PricebookItemEntity entry = holder.pricebook.findItem(sku, upc, upc);
        if (entry != null) {
            OrderItem item = new OrderItem(entry, entered.isBc);
            item.quantity = entered.quantity;
            item.orderId = entered.orderId;
            item.barcode = entered.barcode;
            order.items.set(0, item);
        }
        return false;
    }
}
