/*
 * Holds a FlyerViewBindings row whose switchLeft view, cast to ConstraintLayout, is both the item
 * view and the click target. Taps go to an ActionClickListener of kind 14 built with this holder.
 */
package app.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.listeners2.ActionClickListener;
import app.home.menu.LocationItem;
import app.ui.binding.FlyerViewBindings;

public final class SmartSetItemViewHolder extends ViewHolder {

    /**
     * The constructor never sets this field, so it stays null until assigned.
     */
    public LocationItem item;
    public final FlyerViewBindings binding;
    public final SelectionListAdapter listener;

    public SmartSetItemViewHolder(FlyerViewBindings binding, SelectionListAdapter listener) {
        super((ConstraintLayout) binding.switchLeft);
        this.binding = binding;
        this.listener = listener;
        ((ConstraintLayout) binding.switchLeft).setOnClickListener(new ActionClickListener(14, SmartSetItemViewHolder.this));
    }
}
