package app.newitem;

import androidx.fragment.app.FragmentActivity;

import app.order3.OrderEntity;
import workflow.OrderFlow;

/**
 * The new-item workflow that the price book's add-new-item menu builds over the current order: its
 * steps open the add-new-item dialog and put the entered item through the order's checks.
 */
public final class NewItemWorkflowBuilder extends OrderFlow implements StepHost {
    public NewItemWorkflowBuilder(FragmentActivity activity, OrderEntity order) {
        super(activity, order);
    }
}
