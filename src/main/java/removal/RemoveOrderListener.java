package removal;

import android.content.DialogInterface;

import app.order.OrderAction;

/**
 * The buttons of OrderAction step 19's remove dialogs: kinds 0 and 1 remove the whole order
 * (OrderAction.finish deletes the current order and closes the screen), kind 2 goes on with the
 * workflow, whose next steps remove only the chosen items.
 */
public final class RemoveOrderListener implements DialogInterface.OnClickListener {
    public final OrderAction owner;
    public final int kind;

    public RemoveOrderListener(OrderAction owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
            case 1:
                this.owner.finish();
                return;
            default:
                this.owner.workflow.proceed();
        }
    }
}
