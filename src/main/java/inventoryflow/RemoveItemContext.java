package inventoryflow;

import app.inventory5.InventoryEntity;
import app.workflow.Workflow;

/**
 * Removes the inventory that WorkflowManager.removeItem hands it, after its steps confirm it.
 */
public final class RemoveItemContext extends Workflow {
    public InventoryEntity entity;
}
