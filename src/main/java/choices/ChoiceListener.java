package choices;

import android.content.DialogInterface;

import app.order.OrderAction;

/**
 * Cancelling OrderAction step 19's remove-order choice (its Cancel button, back or an outside tap):
 * the order stays as it is and the workflow ends.
 */
public final class ChoiceListener implements DialogInterface.OnCancelListener {
    public final int kind;
    public final OrderAction owner;

    public ChoiceListener(int kind, OrderAction owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        this.owner.workflow.finish();
    }
}
