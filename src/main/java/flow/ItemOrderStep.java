package flow;

import actions.BaseAction;
import app.order.PreBookedItemTask;

/**
 * PreBookedItemTask under the name the add-new-item dialog's workflow adds it by: the same step.
 */
public final class ItemOrderStep extends PreBookedItemTask {
    public ItemOrderStep(BaseAction workflow) {
        super(workflow);
    }
}
