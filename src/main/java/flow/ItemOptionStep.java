package flow;

import actions.BaseAction;
import app.order.OrderAdjustmentCheck;

/**
 * OrderAdjustmentCheck under the name the add-new-item dialog's workflow adds it by: the same step,
 * chosen by the same mode.
 */
public final class ItemOptionStep extends OrderAdjustmentCheck {
    public ItemOptionStep(BaseAction workflow, int mode) {
        super(workflow, mode);
    }
}
