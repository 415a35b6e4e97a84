package flow;

import actions.BaseAction;
import app.order.ItemReviewStep;

/**
 * ItemReviewStep under the name the add-new-item dialog's workflow adds it by: the step that
 * takes the entered item first.
 */
public final class ItemEntryStep extends ItemReviewStep {
    public ItemEntryStep(BaseAction workflow) {
        super(workflow);
    }
}
