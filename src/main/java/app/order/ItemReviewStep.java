package app.order;

import actions.BaseAction;

/**
 * The new-item workflow's step right after the add-new-item dialog (the dialog's Next goes on to
 * it; its Add starts a new workflow with it first), before the entered item is matched in the
 * current order and resolved in the price book. Nothing in the tree shows what it does, so it is
 * not written: running it throws.
 */
public class ItemReviewStep extends steps.BaseAction {
    public ItemReviewStep(BaseAction workflow) {
        super(workflow);
    }

    @Override
    public final boolean execute() {
        throw new IllegalStateException("ItemReviewStep not written");
    }
}
