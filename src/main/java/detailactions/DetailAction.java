package detailactions;

import app.workflow.Workflow;

import steps.BaseAction;

/**
 * A step of the scan-count workflows over InventoryDeliveryController (TaskRunnable kind 12, the
 * delivery check-in, after the scanned item's line lookup; kind 22, the physical inventory, first).
 * What it does is not written: no file tells it, so running it throws.
 */
public final class DetailAction extends BaseAction {

    public DetailAction(Workflow workflow) {
        super(workflow);
    }

    @Override
    public boolean execute() {
        throw new IllegalStateException("DetailAction is not written");
    }
}
