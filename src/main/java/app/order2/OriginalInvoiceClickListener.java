/*
 * Handles the clicks of the original-invoice selection screen, with one listener type whose
 * integer action chooses the behaviour. Action 0 needs a network connection: offline it shows a
 * no-internet dialog, online it posts a sync request for invoice pull and turns on the refresh
 * spinner. Action 1 writes the typed invoice text into the shared view model's eventsState and
 * sets currentTabState to 0. Any other action only sets currentTabState to 0 and hides the
 * keyboard. Actions 1 and other stop the refresh spinner.
 */
package app.order2;

import kotlin.jvm.internal.Intrinsics;
import builders.DialogFactory;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import androidx.lifecycle.ViewModelLazy;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.priverel.coremark.R;

import kotlin2.ResultUtils;

import app.ui.binding.FragmentSelectOriginalInvoiceBinding;

import cgo.CgoSyncRequestEvent;

import app.badge.DialogCancelListener;

import app.dbsetup.CipherSetup;

import app.sync2.SyncType;

import app.inventory4.OrderDetailViewModel;

public final class OriginalInvoiceClickListener implements View.OnClickListener {
    /**
     * Only 0 and 1 have their own branch; every other value takes the default branch.
     */
    public final int action;
    public final SelectOriginalInvoiceFragment owner;
    public final FragmentSelectOriginalInvoiceBinding binding;

    public OriginalInvoiceClickListener(SelectOriginalInvoiceFragment owner, FragmentSelectOriginalInvoiceBinding binding, int action) {
        this.action = action;
        this.owner = owner;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        FragmentSelectOriginalInvoiceBinding binding = this.binding;
        SelectOriginalInvoiceFragment owner = this.owner;
        switch (this.action) {
            case 0:
                CipherSetup companion = SelectOriginalInvoiceFragment.companion;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                // When offline nothing is posted and the spinner is left untouched; the dialog's
                // OK button only closes it.
                if (!app.device.AppUtils.isNetworkAvailable()) {
                    MaterialAlertDialogBuilder dialogBuilder = DialogFactory.titled(R.string.d_title_no_internet, R.string.d_msg_no_internet, owner.requireContext());
                    dialogBuilder.setPositiveButton(R.string.lbl_ok, null);
                    DialogCancelListener cancelListener = new DialogCancelListener(6, null);
                    dialogBuilder.setOnCancelListener(cancelListener);
                    dialogBuilder.create().show();
                    return;
                }
                // The spinner is turned on here; this listener does not turn it off when the sync
                // ends.
                ResultUtils.post(new CgoSyncRequestEvent(SyncType.INVOICES_PULL_SYNC));
                binding.refreshLayout.setRefreshing(true);
                return;
            case 1:
                CipherSetup companion2 = SelectOriginalInvoiceFragment.companion;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                ViewModelLazy viewModelLazy = owner.returnViewModel;
                OrderDetailViewModel viewModel = (OrderDetailViewModel) viewModelLazy.getValue();
                // String.valueOf turns a null editable into the text "null" rather than throwing.
                String invoiceText = String.valueOf(binding.etOriginalInvoice.getText());
                viewModel.eventsState.setValue(invoiceText);
                ((OrderDetailViewModel) viewModelLazy.getValue()).currentTabState.setValue(0);
                binding.refreshLayout.setRefreshing(false);
                return;
            default:
                CipherSetup companion3 = SelectOriginalInvoiceFragment.companion;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                ((OrderDetailViewModel) owner.returnViewModel.getValue()).currentTabState.setValue(0);
                FragmentActivity requireActivity = owner.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                ConstraintLayout root = owner.getBinding().root;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                // Hides the keyboard for the screen's root view before leaving the screen.
                app.db.helpers.AppUtils.hideKeyboardForView(requireActivity, root);
                binding.refreshLayout.setRefreshing(false);
                return;
        }
    }
}
