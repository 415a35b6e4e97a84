package listeners;

import android.content.DialogInterface;

import app.order.PreBookedItemTask;

/**
 * The order steps' No buttons, chosen by kind. Kind 5 (PreBookedItemTask: a pre-booked item is
 * not to be ordered again): the line leaves the order, the item is not asked about again, and the
 * workflow goes on (an order left empty ends it at the next check).
 */
public final class ConfirmListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object owner;

    public ConfirmListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 5:
                PreBookedItemTask task = (PreBookedItemTask) this.owner;
                actions.BaseAction action = (actions.BaseAction) task.workflow;
                task.selectedItems.add(task.selectedItem.itemId);
                action.callback.items.remove(task.selectedItem);
                action.refresh();
                return;
            default:
                throw new IllegalStateException("ConfirmListener kind " + this.kind + " is not written");
        }
    }
}
