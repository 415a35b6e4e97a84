package checks;

import actions.BaseAction;
import app.inventory.OrderActionHandler;

/**
 * OrderActionHandler under the name the add-new-item dialog's workflow adds it by: the same step,
 * chosen by the same kind.
 */
public final class ItemCheck extends OrderActionHandler {
    public ItemCheck(BaseAction workflow, int kind) {
        super(workflow, kind);
    }
}
