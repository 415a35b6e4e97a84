package app.actions;

import actions.BaseAction;
import app.inventory.OrderActionHandler;

/**
 * OrderActionHandler under the name the new-item workflow adds it by: the same step, chosen by the
 * same kind.
 */
public final class NewItemAction extends OrderActionHandler {
    public NewItemAction(BaseAction workflow, int kind) {
        super(workflow, kind);
    }
}
