/*
 * Holds one row built from FlyerViewBindings, using its switchLeft LinearLayout as the item view
 * and keeping the presenter, a selectable flag and the currently selected EntryModel. The
 * constructor installs an ActionClickListener, given the code 12 and this holder, on the
 * switchRight layout.
 */
package app.adapters;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.ui.binding.FlyerViewBindings;
import app.dialog.ItemHistoryDialogFragment;
import app.inventory4.EntryModel;
import app.listeners2.ActionClickListener;

public final class RowViewHolder2 extends ViewHolder {
    public final FlyerViewBindings binding;
    public final ItemHistoryDialogFragment presenter;
    public final boolean selectable;
    /**
     * Starts as null; nothing in this class assigns it.
     */
    public EntryModel selectedShelf;

    public RowViewHolder2(FlyerViewBindings flyerViewBindings, ItemHistoryDialogFragment itemHistoryDialogFragment, boolean selectable) {
        super((LinearLayout) flyerViewBindings.switchLeft);
        this.binding = flyerViewBindings;
        this.presenter = itemHistoryDialogFragment;
        this.selectable = selectable;
        ((LinearLayout) flyerViewBindings.switchRight).setOnClickListener(new ActionClickListener(12, this));
    }
}
