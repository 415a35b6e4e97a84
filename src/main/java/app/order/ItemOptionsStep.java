package app.order;

import actions.BaseAction;

/**
 * PreBookedItemTask under the name the new-item workflow adds it by: the same step.
 */
public final class ItemOptionsStep extends PreBookedItemTask {
    public ItemOptionsStep(BaseAction workflow) {
        super(workflow);
    }
}
