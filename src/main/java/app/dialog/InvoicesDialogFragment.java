/*
 * Shows a read-only list of invoices in a Material dialog with an OK button. The caller fills the
 * public invoices list before the dialog is created. onCreateDialog inflates a recycler layout,
 * wraps it in a StickyHeaderBinding and hands that list to a MultiTypeAdapter, which draws one
 * invoice row per entry. Each pause dismisses the dialog.
 */
package app.dialog;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import builders.DialogFactory;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.priverel.coremark.R;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.badge.DividerDecoration;
import app.ui.binding.StickyHeaderBinding;
import java.util.ArrayList;
import java.util.List;

public final class InvoicesDialogFragment extends androidx.fragment.app.DialogFragment {
    public StickyHeaderBinding binding;
    /**
     * The adapter keeps this same list object, so the list must be filled before onCreateDialog;
     * assigning a new list afterwards does not reach the adapter.
     */
    public List invoices = new ArrayList();

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_simple_recycler_view, (ViewGroup) null, false);
        int i = R.id.rv_items_list;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rv_items_list);
        if (recyclerView != null) {
            this.binding = new StickyHeaderBinding((LinearLayout) inflate, recyclerView);
            // The field is declared as List, so Java picks the MultiTypeAdapter(List) overload and
            // the adapter runs in invoice mode. An argument typed as ArrayList would pick the
            // low-stock overload instead.
            MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(this.invoices);
            StickyHeaderBinding stickyHeaderBinding = this.binding;
            if (stickyHeaderBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView recyclerView2 = (RecyclerView) stickyHeaderBinding.itemsList;
            recyclerView2.setAdapter(multiTypeAdapter);
            recyclerView2.setHasFixedSize(true);
            recyclerView2.addItemDecoration(new DividerDecoration(requireContext()));
            MaterialAlertDialogBuilder builder = DialogFactory.builder(getContext());
            StickyHeaderBinding stickyHeaderBinding2 = this.binding;
            if (stickyHeaderBinding2 != null) {
                builder.setView((LinearLayout) stickyHeaderBinding2.root);
                builder.setPositiveButton(R.string.d_btn_ok, null);
                builder.setTitle(R.string.lbl_invoices);
                return builder.create();
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Reached only when the layout lacks rv_items_list; the message carries that view's
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onPause() {
        super.onPause();
        dismiss();
    }
}
