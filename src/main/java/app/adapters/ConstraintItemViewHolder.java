/*
 * Holds one flyer-details row. Taps on its item layout go to the InvoiceSelectionAdapter through a
 * ViewClickListener that also carries this holder.
 */
package app.adapters;

import kotlin.jvm.internal.Intrinsics;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.inventory4.InvoiceItem;
import app.ui.binding.FlyerDetailsBinding;
import app.ui.listeners.ViewClickListener;

public final class ConstraintItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * Left unset here; whoever binds the row assigns it so a click handler can read the row's
     * invoice item.
     */
    public InvoiceItem boundItem;
    public final FlyerDetailsBinding binding;

    /**
     * The adapter is null-checked as the listener before the click handler that captures it is
     * attached.
     */
    public ConstraintItemViewHolder(FlyerDetailsBinding flyerDetailsBinding, InvoiceSelectionAdapter invoiceSelectionAdapter) {
        super((ConstraintLayout) flyerDetailsBinding.root);
        Intrinsics.checkNotNullParameter(invoiceSelectionAdapter, "listener");
        this.binding = flyerDetailsBinding;
        ViewClickListener viewClickListener = new ViewClickListener(invoiceSelectionAdapter, 15, this);
        ((ConstraintLayout) flyerDetailsBinding.itemLayout).setOnClickListener(viewClickListener);
    }
}
