/*
 * Row holder for a FlyerViewBindings layout. Its switchLeft view, cast to ConstraintLayout, is the
 * item view. Clicks on switchRight go to a ViewClickListener that holds the adapter, the int 17
 * and this holder.
 */
package app.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.item.ItemIdentity;
import app.ui.binding.FlyerViewBindings;
import app.ui.listeners.ViewClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class SimpleItemViewHolder extends ViewHolder {
    /**
     * Stays null until assigned after construction, and the click listener reads it through this
     * holder.
     */
    public ItemIdentity item;
    public final FlyerViewBindings binding;
    public SimpleItemViewHolder(FlyerViewBindings flyerViewBindings, SelectionListAdapter selectionListAdapter) {
        super((ConstraintLayout) flyerViewBindings.switchLeft);
        // Throws NullPointerException on a null adapter, and only after the item view has been set
        // by the super call.
        Intrinsics.checkNotNullParameter(selectionListAdapter, "listener");
        this.binding = flyerViewBindings;
        final int i = 17;
        ((ConstraintLayout) flyerViewBindings.switchRight).setOnClickListener(new ViewClickListener(selectionListAdapter, i, this));
    }
}
