package app.order;

import actions.BaseAction;

/**
 * MinQuantityTask under the name the new-item workflow adds it by: the same step.
 */
public final class ItemConfirmStep extends MinQuantityTask {
    public ItemConfirmStep(BaseAction workflow) {
        super(workflow);
    }
}
