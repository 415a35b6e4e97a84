package builders;

import androidx.fragment.app.FragmentActivity;

import app.inventory5.InventoryEntity;
import app.inventory5.InventoryItemEntity;
import controllers.InventoryDeliveryController;

/**
 * The counted-item workflow (InventoryDeliveryController) under the name InventoryItemDetailsActivity
 * builds its scan workflows by.
 */
public final class WorkflowBuilder extends InventoryDeliveryController {
    public WorkflowBuilder(FragmentActivity activity, InventoryEntity inventory, InventoryItemEntity item) {
        super(activity, inventory, item);
    }
}
