package flow;

import actions.BaseAction;
import app.order.OrderAction;

/**
 * OrderAction under the name the add-new-item dialog's workflow adds it by: the same step n.
 */
public final class ItemFlowStep extends OrderAction {
    public ItemFlowStep(BaseAction workflow, int n) {
        super(workflow, n);
    }
}
