/*
 * Opens the invoice details screen when a row is clicked. The click goes through the adapter's
 * headerDecoration callback to reach the list fragment's activity. That activity starts
 * InvoiceDetailsActivity with the id of selectedInvoice as an extra.
 */
package app.adapters;

import kotlin.reflect.KProperty;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.badge.ClickDebounce;
import app.dispatch2.SwitchingCallback;
import app.invoice.Invoice;
import app.ui.InvoicesListFragment;
import com.priverel.activity.InvoiceDetailsActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Opens invoice details for selectedInvoice, which must be set before a click, since a null
 * invoice throws at invoice.id.
 */
public final class InvoiceClickListener implements View.OnClickListener {
    /**
     * The adapter is read at click time, so a headerDecoration set or cleared after this listener
     * is built still takes effect.
     */
    public final InvoiceListAdapter host;
    public Invoice selectedInvoice;
    public InvoiceClickListener(InvoiceListAdapter invoiceListAdapter) {
        this.host = invoiceListAdapter;
    }
    @Override
    public final void onClick(View view) {
        // A click does nothing while the adapter has no headerDecoration, or when
        // ClickDebounce.isNotDoubleClick rejects it as a repeat tap.
        if (this.host.headerDecoration != null && ClickDebounce.isNotDoubleClick(view)) {
            SwitchingCallback viewTracker = this.host.headerDecoration;
            Invoice invoice = this.selectedInvoice;
            viewTracker.getClass();
            KProperty[] delegatedProperties = InvoicesListFragment.bindingDelegates;
            // The callback's target must be an InvoicesListFragment, or this cast throws
            // ClassCastException.
            Fragment fragment = (InvoicesListFragment) viewTracker.target;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // requireActivity throws IllegalStateException if the fragment is not attached to an
            // activity when the click arrives.
            Context requireActivity = fragment.requireActivity();
            int i = invoice.id;
            int i2 = InvoiceDetailsActivity.DEFAULT_FLAGS;
            Intent intent = new Intent(requireActivity, InvoiceDetailsActivity.class);
            // InvoiceDetailsActivity reads the invoice id under this extra key, so the key string
            // must match the one it uses.
            intent.putExtra("com.priverel.activity.EXTRA_INVOICE_ID", i);
            requireActivity.startActivity(intent);
        }
    }
}
