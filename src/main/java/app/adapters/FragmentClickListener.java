/*
 * Click handler bound to an inventory row holder; it chooses its work from the action code fixed
 * at construction. Code 0 briefly disables the clicked view and starts a workflow from the
 * fragment's activity. Any other code opens details for the holder's inventory item through the
 * fragment's activity launcher. Both paths cast the holder's listener to
 * DeliveryCheckInDetailsFragment, so the holder must be wired to that fragment.
 */
package app.adapters;

import android.view.View;

import app.badge.ClickDebounce;
import app.inventory5.InventoryItemEntity;
import app.model.InventoryItemDetailsModel;
import app.workflow.WorkflowManager;
import com.priverel.fragments.DeliveryCheckInDetailsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentClickListener implements View.OnClickListener {
    public final int action;
    public final InventoryItemViewHolder owner;

    public FragmentClickListener(InventoryItemViewHolder p_owner, int p_action) {
        this.action = p_action;
        this.owner = p_owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                InventoryItemViewHolder inventoryItemViewHolder = this.owner;
                Intrinsics.checkNotNullParameter(inventoryItemViewHolder, "this$0");
                Intrinsics.checkNotNull(view);
                DeliveryCheckInDetailsFragment fragment = (DeliveryCheckInDetailsFragment) inventoryItemViewHolder.listener;
                ClickDebounce.disableViewBriefly(view);
                WorkflowManager.create(fragment.getActivity(), view).start();
                return;
            default:
                InventoryItemViewHolder inventoryItemViewHolder2 = this.owner;
                Intrinsics.checkNotNullParameter(inventoryItemViewHolder2, "this$0");
                // The holder's inventoryItem must have been set before the click; if it is still
                // null, the click throws UninitializedPropertyAccessException instead of
                // launching.
                InventoryItemEntity inventoryItemEntity = inventoryItemViewHolder2.inventoryItem;
                if (inventoryItemEntity != null) {
                    boolean z = inventoryItemEntity.isAdjusted;
                    DeliveryCheckInDetailsFragment detailsFragment = (DeliveryCheckInDetailsFragment) inventoryItemViewHolder2.listener;
                    // The details model gets the location id, the line id and the adjusted flag,
                    // and this path always passes false as the last argument.
                    InventoryItemDetailsModel inventoryItemDetailsModel = new InventoryItemDetailsModel(
                        inventoryItemEntity.locationId, inventoryItemEntity.lineId, z, false);
                    detailsFragment.activityLauncher.launch(inventoryItemDetailsModel);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("inventoryItem");
                    throw null;
                }
        }
    }
}
