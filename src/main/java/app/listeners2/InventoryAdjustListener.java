/*
 * Runs when a button is pressed on a dialog about one inventory item. It takes that item's counted
 * cases and eaches back out of the current inventory totals, lowers the items count by one and
 * resets the item's counts. It then starts and proceeds an adjust workflow for the item and
 * redraws the list. The subtraction has to read the counts before they are overwritten.
 */
package app.listeners2;

import kotlin.jvm.internal.Intrinsics;

import android.content.DialogInterface;

import com.priverel.activity.PhysicalInventoryDetailsActivity;

import app.inventory4.InventoryViewModel;
import app.inventory5.InventoryEntity;
import app.inventory5.InventoryItemEntity;
import app.workflow.WorkflowManager;

public final class InventoryAdjustListener implements DialogInterface.OnClickListener {
    public final PhysicalInventoryDetailsActivity activity;
    public final InventoryItemEntity inventoryItem;
    /**
     * Passed unchanged to createAdjustWorkflow.
     */
    public final boolean refreshFlag;

    public InventoryAdjustListener(PhysicalInventoryDetailsActivity physicalInventoryDetailsActivity, InventoryItemEntity inventoryItemEntity, boolean z) {
        this.activity = physicalInventoryDetailsActivity;
        this.inventoryItem = inventoryItemEntity;
        this.refreshFlag = z;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        PhysicalInventoryDetailsActivity physicalInventoryDetailsActivity = this.activity;
        Intrinsics.checkNotNullParameter(physicalInventoryDetailsActivity, "this$0");
        InventoryItemEntity inventoryItemEntity = this.inventoryItem;
        Intrinsics.checkNotNullParameter(inventoryItemEntity, "$inventoryItem");
        InventoryViewModel inventoryViewModel = physicalInventoryDetailsActivity.getViewModel();
        InventoryEntity inventoryEntity = inventoryViewModel.inventory;
        // With no inventory in the view model, the totals and the items count are left alone, but
        // the item is still reset and the workflow still started.
        if (inventoryEntity != null) {
            // accumulate receives each count negated. For an item with 3 cases and 10 eaches, the
            // first call passes -3 with false and the second passes -10 with true.
            inventoryEntity.accumulate(-inventoryItemEntity.casesInventoried, inventoryItemEntity, false);
            inventoryEntity.accumulate(-inventoryItemEntity.eachesInventoried, inventoryItemEntity, true);
        }
        InventoryEntity inventoryEntity3 = inventoryViewModel.inventory;
        if (inventoryEntity3 != null) {
            inventoryEntity3.itemsCount--;
        }
        // Reset only after both subtractions above have read these fields; in the other order,
        // Integer.MIN_VALUE would be negated and subtracted in place of the real counts.
        inventoryItemEntity.eachesInventoried = Integer.MIN_VALUE;
        inventoryItemEntity.casesInventoried = Integer.MIN_VALUE;
        WorkflowManager.createAdjustWorkflow(physicalInventoryDetailsActivity, physicalInventoryDetailsActivity.getViewModel().requireInventory(), inventoryItemEntity, 0, this.refreshFlag, true).proceed();
        // Redraws the whole list so the reset item shows its new state.
        physicalInventoryDetailsActivity.getAdapter().notifyDataSetChanged();
    }
}
