package inventoryflow;

import app.inventory5.InventoryEntity;
import app.workflow.Workflow;

/**
 * Saves the inventory being entered that WorkflowManager.inventoryEntry hands it, after its steps
 * check the items.
 */
public final class InventoryEntryWorkflow extends Workflow {
    public InventoryEntity entity;
}
