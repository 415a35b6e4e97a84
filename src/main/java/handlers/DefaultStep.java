package handlers;

import steps.BaseAction;

/**
 * The step without a workflow that the scan-count workflows place between their count and save
 * steps (InventoryItemDetailsActivity's builders; TaskRunnable kinds 12 and 22 add it as
 * Separator). It holds no workflow, so it reads and changes nothing: the workflow goes on.
 */
public final class DefaultStep extends BaseAction {

    public DefaultStep() {
    }

    @Override
    public boolean execute() {
        return false;
    }
}
