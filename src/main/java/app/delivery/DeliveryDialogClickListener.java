/*
 * Opens one of four dialogs when a button on the delivery overview screen is tapped. clickType
 * picks the pair: 0 picks the empty-containers dialogs, and any other value picks the items
 * dialogs. Within each pair, the delivery's status picks the dialog. Delivered shows
 * ContainersReturnedDialog or PickedUpItemsSheet; any other status shows ReturnContainersSheet or
 * ItemsToPickDialog. Each branch first disables the tapped view briefly through ClickDebounce,
 * then shows the dialog on the hosting activity's support fragment manager under a fixed tag.
 */
package app.delivery;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.inventory4.DeliveryStatus;
import app.inventory4.DeliveryInfo;

import app.dialog.PickedUpItemsSheet;
import app.dialog.ItemsToPickDialog;
import app.dialog.ContainersReturnedDialog;
import app.dialog.ReturnContainersSheet;

import app.badge.ClickDebounce;

import kotlin.jvm.internal.Intrinsics;

public final class DeliveryDialogClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 is the containers branch, and every other value goes to the
     * default (items) branch.
     */
    public final int clickType;
    public final DeliveryInfo deliveryInfo;
    public final DeliveryOverviewFragment fragment;

    public DeliveryDialogClickListener(DeliveryInfo deliveryInfo, DeliveryOverviewFragment deliveryOverviewFragment, int i) {
        this.clickType = i;
        this.deliveryInfo = deliveryInfo;
        this.fragment = deliveryOverviewFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.clickType;
        Fragment i0_2Var = this.fragment;
        DeliveryInfo deliveryInfo = this.deliveryInfo;
        // Delivered is the only status compared, so every other status, whatever it is, gets the
        // second dialog of its branch.
        DeliveryStatus deliveryStatus = DeliveryStatus.Delivered;
        switch (i) {
            case 0:
                FragmentFactory fragmentFactory = DeliveryOverviewFragment.Companion;
                // checkNotNullParameter throws a NullPointerException naming the given label if
                // the captured value is null, so a null delivery or fragment fails here before any
                // dialog is built.
                Intrinsics.checkNotNullParameter(deliveryInfo, "$deliveryInfo");
                Intrinsics.checkNotNullParameter(i0_2Var, "this$0");
                ClickDebounce.disableViewBriefly(view);
                if (deliveryInfo.status == deliveryStatus) {
                    ContainersReturnedDialog containersReturnedDialog = new ContainersReturnedDialog();
                    // requireActivity throws IllegalStateException if the fragment is no longer
                    // attached when the click arrives. The tag lets the fragment manager find this
                    // dialog later by name.
                    containersReturnedDialog.show(i0_2Var.requireActivity().getSupportFragmentManager(), "EmptyContainersReturnedDialogFragment");
                    return;
                }
                ReturnContainersSheet returnContainersSheet = new ReturnContainersSheet();
                returnContainersSheet.show(i0_2Var.requireActivity().getSupportFragmentManager(), "EmptyContainersToReturnDialogFragment");
                return;
            // Catches every clickType other than 0, not only 1.
            default:
                FragmentFactory fragmentFactory2 = DeliveryOverviewFragment.Companion;
                Intrinsics.checkNotNullParameter(deliveryInfo, "$deliveryInfo");
                Intrinsics.checkNotNullParameter(i0_2Var, "this$0");
                ClickDebounce.disableViewBriefly(view);
                if (deliveryInfo.status == deliveryStatus) {
                    PickedUpItemsSheet pickedUpItemsSheet = new PickedUpItemsSheet();
                    pickedUpItemsSheet.show(i0_2Var.requireActivity().getSupportFragmentManager(), "ItemsPickedUpDialogFragment");
                    return;
                }
                ItemsToPickDialog itemsToPickDialog = new ItemsToPickDialog();
                itemsToPickDialog.show(i0_2Var.requireActivity().getSupportFragmentManager(), "ItemsToPickUpDialogFragment");
                return;
        }
    }
}
