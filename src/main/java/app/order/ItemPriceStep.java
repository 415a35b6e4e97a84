package app.order;

import actions.BaseAction;

/**
 * ExcessiveQuantityCheck under the name the new-item workflow adds it by: the same step.
 */
public final class ItemPriceStep extends ExcessiveQuantityCheck {
    public ItemPriceStep(BaseAction workflow) {
        super(workflow);
    }
}
