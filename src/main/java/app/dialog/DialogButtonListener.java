/*
 * Handles clicks for the retail-price editing fragment; the action code given to the constructor
 * picks the behavior. Code 0 dismisses the fragment. Code 1 shows the SIC hint and starts a
 * delayed job in the view lifecycle scope. Any other code picks the price entity to save from the
 * view model and runs a RetailPriceWorkflow through WorkflowManager.
 */
package app.dialog;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import app.ui.listeners.ViewClickListener;
import app.inventory4.ItemRetailPriceViewModel;
import app.inventory4.StatusSwitchMap;
import kotlin.jvm.internal.Intrinsics;
import app.workflow.WorkflowManager;
import app.dbsetup.CipherSetup;
import sj.RetailPriceWorkflow;
import app.retail.entity.ItemRetailPriceEntity;
import app.home.menu.PriceSource;

public final class DialogButtonListener implements View.OnClickListener {
    /**
     * Any value other than 0 or 1 takes the save branch.
     */
    public final int action;
    public final EditRetailPriceFragment owner;

    public DialogButtonListener(EditRetailPriceFragment editRetailPriceFragment, int action) {
        this.action = action;
        this.owner = editRetailPriceFragment;
    }

    @Override
    public final void onClick(View view) {
        EditRetailPriceFragment editRetailPriceFragment = this.owner;
        switch (this.action) {
            case 0:
                CipherSetup cipherSetup = EditRetailPriceFragment.sharedPool;
                Intrinsics.checkNotNullParameter(editRetailPriceFragment, "this$0");
                editRetailPriceFragment.dismiss();
                return;
            case 1:
                CipherSetup cipherSetup2 = EditRetailPriceFragment.sharedPool;
                Intrinsics.checkNotNullParameter(editRetailPriceFragment, "this$0");
                editRetailPriceFragment.setSicHintVisible(true);
                LifecycleOwner viewLifecycleOwner = editRetailPriceFragment.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                // The job runs in the view's lifecycle scope, so it is cancelled when the view is
                // destroyed. The hint's new click listener receives the job handle.
                Job launch = BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedFlagJob(editRetailPriceFragment, null));
                editRetailPriceFragment.getBinding().hintView.setOnClickListener(new ViewClickListener(launch, 5, editRetailPriceFragment));
                return;
            default:
                CipherSetup cipherSetup3 = EditRetailPriceFragment.sharedPool;
                Intrinsics.checkNotNullParameter(editRetailPriceFragment, "this$0");
                FragmentActivity requireActivity = editRetailPriceFragment.requireActivity();
                ItemRetailPriceViewModel viewModel = editRetailPriceFragment.getViewModel();
                PriceSource priceSource = (PriceSource) viewModel.priceSourceLive.getValue();
                ItemRetailPriceEntity itemRetailPriceEntity = null;
                // A null price source maps to -1 and takes the default branch.
                switch (priceSource == null ? -1 : StatusSwitchMap.$SwitchMap$zi$PriceSource[priceSource.ordinal()]) {
                    case 1:
                    case 2:
                    case 3:
                        ItemRetailPriceEntity itemRetailPriceEntity2 = viewModel.itemRetailPrice;
                        if (itemRetailPriceEntity2 != null) {
                            boolean wasActive = itemRetailPriceEntity2.active;
                            // Switch-map indices 1 to 3 save a copy built with Integer.MIN_VALUE.
                            // The active flag is read first and written back so the copy keeps it.
                            itemRetailPriceEntity = ItemRetailPriceEntity.copyWith$default(itemRetailPriceEntity2, 0, Integer.MIN_VALUE, 15);
                            itemRetailPriceEntity.active = wasActive;
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("itemRetailPrice");
                            throw null;
                        }
                    default:
                        // Other sources save the view model's entity unchanged. If the entity was
                        // never set, this throws.
                        itemRetailPriceEntity = viewModel.itemRetailPrice;
                        if (itemRetailPriceEntity == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("itemRetailPrice");
                            throw null;
                        }
                        break;
                }
                (WorkflowManager.isReady() ? WorkflowManager.wrap(new RetailPriceWorkflow(requireActivity, itemRetailPriceEntity)) : WorkflowManager.NONE).run();
                return;
        }
    }
}
