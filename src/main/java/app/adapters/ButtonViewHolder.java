/*
 * Holder for a header row: its item view is the binding's LinearLayout root, and taps on the
 * refresh image go to the given adapter through a ViewClickListener that also receives this
 * holder.
 */
package app.adapters;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.inventory4.HeaderItem;
import app.ui.binding.PagerTabsBinding;
import app.ui.listeners.ViewClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonViewHolder extends RecyclerView.ViewHolder
{
    public final PagerTabsBinding binding;
    /**
     * This class never sets it, so it stays null until assigned from outside.
     */
    public HeaderItem item;

    public ButtonViewHolder(PagerTabsBinding binding, InvoiceSelectionAdapter listener) {
        super((LinearLayout) binding.layout);
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.binding = binding;
        ViewClickListener onClickListener = new ViewClickListener(listener, 14, this);
        ((ImageView) binding.refreshLayout).setOnClickListener(onClickListener);
    }
}
