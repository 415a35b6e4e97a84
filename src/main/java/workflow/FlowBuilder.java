package workflow;

import androidx.fragment.app.FragmentActivity;

import app.order3.OrderEntity;

/**
 * The new-item workflow that the add-new-item dialog's Add starts for the entered item, with the
 * dialog as its productInfo so that the workflow's last steps clear the form for the next entry.
 */
public final class FlowBuilder extends OrderFlow {
    public FlowBuilder(FragmentActivity activity, OrderEntity order) {
        super(activity, order);
    }
}
