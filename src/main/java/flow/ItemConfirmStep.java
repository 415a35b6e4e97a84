package flow;

import actions.BaseAction;
import app.order.MinQuantityTask;

/**
 * MinQuantityTask under the name the add-new-item dialog's workflow adds it by: the same step.
 */
public final class ItemConfirmStep extends MinQuantityTask {
    public ItemConfirmStep(BaseAction workflow) {
        super(workflow);
    }
}
