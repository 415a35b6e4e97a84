package actions;

import androidx.fragment.app.FragmentActivity;
import app.order3.OrderEntity;
import app.workflow.Workflow;

/**
 * The callback may be null; FlyerSetAction always passes null.
 */
public abstract class BaseAction extends Workflow {

    public BaseAction(FragmentActivity activity, OrderEntity callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public boolean flagged;

    /**
     * Leaves activity and callback unassigned; RebateAction relies on this.
     */
    public BaseAction() {

    }

    public OrderEntity callback;

    /**
     * The order attributes sheet was closed without applying (OrderAttributesDialog's dismissal):
     * the workflow ends.
     */
    public void onDialogClosed() {
        finish();
    }
}
