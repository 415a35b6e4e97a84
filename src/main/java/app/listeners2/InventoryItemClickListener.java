/*
 * Click handler for the inventory item details screen: kind 0 briefly disables the tapped view and
 * starts a workflow for the activity, and any other kind sends a back press.
 */
package app.listeners2;

import android.view.View;

import app.badge.ClickDebounce;

import com.priverel.activity.InventoryItemDetailsActivity;

import kotlin.jvm.internal.Intrinsics;

import app.workflow.WorkflowManager;

public final class InventoryItemClickListener implements View.OnClickListener {
    public final int kind;
    public final InventoryItemDetailsActivity activity;

    public InventoryItemClickListener(InventoryItemDetailsActivity inventoryItemDetailsActivity, int i) {
        this.kind = i;
        this.activity = inventoryItemDetailsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        InventoryItemDetailsActivity inventoryItemDetailsActivity = this.activity;
        switch (this.kind) {
            case 0: {
                int unsetId = InventoryItemDetailsActivity.UNSET_ID;
                Intrinsics.checkNotNullParameter(inventoryItemDetailsActivity, "this$0");
                // The view is disabled before the workflow is started, so the debounce is already
                // in place when the workflow begins.
                ClickDebounce.disableViewBriefly(view);
                // start receives the activity and the tapped view, and proceed() is called at once
                // on what it returns.
                WorkflowManager.start(inventoryItemDetailsActivity, view).proceed();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(inventoryItemDetailsActivity, "this$0");
                // Back goes through the activity's back dispatcher rather than finish().
                inventoryItemDetailsActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
        }
    }
}
