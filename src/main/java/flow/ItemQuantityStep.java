package flow;

import actions.BaseAction;
import app.order.ExcessiveQuantityCheck;

/**
 * ExcessiveQuantityCheck under the name the add-new-item dialog's workflow adds it by: the same step.
 */
public final class ItemQuantityStep extends ExcessiveQuantityCheck {
    public ItemQuantityStep(BaseAction workflow) {
        super(workflow);
    }
}
