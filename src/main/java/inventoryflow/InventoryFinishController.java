package inventoryflow;

import app.inventory5.InventoryEntity;
import app.workflow.Workflow;

/**
 * Finishes the inventory that WorkflowManager.inventoryFinish hands it: its steps check the items,
 * mark the inventory submitted and save it.
 */
public final class InventoryFinishController extends Workflow {
    public InventoryEntity entity;
}
