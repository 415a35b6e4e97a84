/*
 * Handles four taps on the delivery overview screen, chosen by clickType. Cases 0 and 2 show an
 * inline hint: they make the shared click area and either the date or the credit-total hint
 * container visible. They then launch a coroutine tied to the view's lifecycle, and let the click
 * area cancel that coroutine through JobCancelClickListener. Case 1 and every other value disable
 * the tapped view briefly, then open KnownShortageDialog or CreditedItemsSheet on the activity's
 * fragment manager.
 */
package app.delivery;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import app.dialog.CreditedItemsSheet;
import app.dialog.KnownShortageDialog;

import app.badge.ClickDebounce;

import kotlin.jvm.internal.Intrinsics;


public final class HintClickListener implements View.OnClickListener {
    public final int clickType;
    public final DeliveryOverviewFragment fragment;

    public HintClickListener(DeliveryOverviewFragment deliveryOverviewFragment, int i) {
        this.clickType = i;
        this.fragment = deliveryOverviewFragment;
    }

    @Override
    public final void onClick(View view) {
        DeliveryOverviewFragment deliveryOverviewFragment = this.fragment;
        // Cases 0 and 2 show inline hints, case 1 opens the shortage dialog, and the default
        // covers 3 and any other value.
        switch (clickType) {
            case 0:
                FragmentFactory fragmentFactory = DeliveryOverviewFragment.Companion;
                Intrinsics.checkNotNullParameter(deliveryOverviewFragment, "this$0");
                View view2 = deliveryOverviewFragment.getBinding().vHintClickArea;
                Intrinsics.checkNotNullExpressionValue(view2, "vHintClickArea");
                // The click area is shown together with the hint container, so the next tap
                // anywhere on it can dismiss the hint.
                view2.setVisibility(0);
                View view3 = deliveryOverviewFragment.getBinding().llDateHintContainer;
                Intrinsics.checkNotNullExpressionValue(view3, "llDateHintContainer");
                view3.setVisibility(0);
                LifecycleOwner viewLifecycleOwner = deliveryOverviewFragment.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                // The job is launched in the view lifecycle scope, so it is cancelled when the
                // view is destroyed. DEFAULT start schedules it right away. The returned job is
                // kept so a tap can cancel it sooner.
                Job job = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowDateHintBlock(deliveryOverviewFragment, null));
                // setOnClickListener replaces any earlier listener. The click area therefore
                // cancels the job launched by the most recent hint tap, with clickType 0 for this
                // date hint.
                deliveryOverviewFragment.getBinding().vHintClickArea.setOnClickListener(new JobCancelClickListener(job, deliveryOverviewFragment, 0));
                break;
            case 1:
                FragmentFactory fragmentFactory2 = DeliveryOverviewFragment.Companion;
                Intrinsics.checkNotNullParameter(deliveryOverviewFragment, "this$0");
                ClickDebounce.disableViewBriefly(view);
                KnownShortageDialog knownShortageDialog = new KnownShortageDialog();
                // requireActivity throws IllegalStateException if the fragment is detached by the
                // time of the tap.
                knownShortageDialog.show(deliveryOverviewFragment.requireActivity().getSupportFragmentManager(), "KnownShortageDialogFragment");
                break;
            case 2:
                FragmentFactory fragmentFactory3 = DeliveryOverviewFragment.Companion;
                Intrinsics.checkNotNullParameter(deliveryOverviewFragment, "this$0");
                View view4 = deliveryOverviewFragment.getBinding().vHintClickArea;
                Intrinsics.checkNotNullExpressionValue(view4, "vHintClickArea");
                view4.setVisibility(0);
                View view5 = deliveryOverviewFragment.getBinding().llCreditTotalHintContainer;
                Intrinsics.checkNotNullExpressionValue(view5, "llCreditTotalHintContainer");
                view5.setVisibility(0);
                LifecycleOwner viewLifecycleOwner2 = deliveryOverviewFragment.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "getViewLifecycleOwner(...)");
                Job job2 = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowCreditTotalHintBlock(deliveryOverviewFragment, null));
                // Same pattern as case 0, but with the credit-total container and clickType 1.
                deliveryOverviewFragment.getBinding().vHintClickArea.setOnClickListener(new JobCancelClickListener(job2, deliveryOverviewFragment, 1));
                break;
            default:
                FragmentFactory fragmentFactory4 = DeliveryOverviewFragment.Companion;
                Intrinsics.checkNotNullParameter(deliveryOverviewFragment, "this$0");
                ClickDebounce.disableViewBriefly(view);
                CreditedItemsSheet creditedItemsSheet = new CreditedItemsSheet();
                creditedItemsSheet.show(deliveryOverviewFragment.requireActivity().getSupportFragmentManager(), "ItemsCreditedDialogFragment");
                break;
        }
    }
}
