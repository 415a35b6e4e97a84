package app.order;

import actions.BaseAction;

/**
 * OrderWorkflowStep under the name the new-item workflow adds it by (its order-workflow branch).
 */
public final class ItemDetailsStep extends OrderWorkflowStep {
    public ItemDetailsStep(BaseAction workflow) {
        super(workflow);
    }
}
