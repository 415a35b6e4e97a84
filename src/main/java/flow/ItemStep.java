package flow;

import app.order.WorkflowStep;
import app.order3.OrderItem;
import app.workflow.Workflow;

/**
 * WorkflowStep under the name the add-new-item dialog's workflow adds it by: the same step, chosen
 * by the same step type. flow is its workflow.
 */
public class ItemStep extends WorkflowStep {
    public final Workflow flow;

    public ItemStep(Workflow workflow, int stepType) {
        super(workflow, stepType);
        this.flow = workflow;
    }

    /** replaceOrderItem under the name the dialog's confirm uses: the entered item becomes the order's one item. */
    public static void applyItemData(ItemStep step, OrderItem item) {
        replaceOrderItem(step, item);
    }
}
