package app.order;

import actions.BaseAction;

/**
 * OrderAdjustmentCheck under the name the new-item workflow adds it by: the same step, chosen by
 * the same mode.
 */
public final class ItemVariantStep extends OrderAdjustmentCheck {
    public ItemVariantStep(BaseAction workflow, int mode) {
        super(workflow, mode);
    }
}
