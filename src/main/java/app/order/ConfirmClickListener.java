/*
 * Dialog button handler that edits the item list held by an OrderAction's workflow, chosen by
 * mode, and then continues or ends that workflow. The owner is declared as a steps.BaseAction, but
 * every branch casts it to OrderAction.
 */
package app.order;

import actions.BaseAction;

import android.content.DialogInterface;

import app.inventory2.OrderAction;
import app.order3.OrderItem;


public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final OrderItem item;
    public final int mode;
    public final steps.BaseAction owner;

    public ConfirmClickListener(steps.BaseAction actionStep, OrderItem orderItem, int mode) {
        this.mode = mode;
        this.owner = actionStep;
        this.item = orderItem;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Mode 0 keeps a discontinued item by clearing its flag. Mode 1 removes the item. Any
        // other mode adds a replacement built from the item.
        switch (this.mode) {
            case 0:
                this.item.isDiscontinued = false;
                ((BaseAction) ((OrderAction) this.owner).workflow).proceed();
                return;
            case 1:
                OrderAction orderAction = (OrderAction) this.owner;
                ((BaseAction) orderAction.workflow).callback.items.remove(this.item);
                // Removing the last item finishes the workflow instead of proceeding, since
                // nothing is left to check.
                if (((BaseAction) orderAction.workflow).callback.items.isEmpty()) {
                    ((BaseAction) orderAction.workflow).finish();
                    return;
                } else {
                    ((BaseAction) orderAction.workflow).proceed();
                    return;
                }
            default:
                // An existing alternative entity is reused and overwritten, and otherwise a new
                // OrderItem is created. Its SKU comes from the original's substituteSku, while
                // quantity, order id and barcode are copied unchanged.
                OrderItem orderItem = this.item.alternativeEntity;
                if (orderItem == null) {
                    orderItem = new OrderItem();
                }
                OrderItem orderItem2 = this.item;
                orderItem.sku = orderItem2.substituteSku;
                orderItem.quantity = orderItem2.quantity;
                orderItem.orderId = orderItem2.orderId;
                orderItem.barcode = orderItem2.barcode;
                orderItem.isReplacement = true;
                OrderAction orderAction2 = (OrderAction) this.owner;
                ((BaseAction) orderAction2.workflow).callback.items.add(orderItem);
                ((BaseAction) orderAction2.workflow).proceed();
        }
    }
}
