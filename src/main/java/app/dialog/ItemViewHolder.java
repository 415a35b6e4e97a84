/*
 * Wraps a TwoLabelBinding as a RecyclerView row holder, giving the binding's root view to the
 * superclass as its item view.
 */
package app.dialog;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TwoLabelBinding;

/**
 * RecyclerView view holder for an item.
 */
public final class ItemViewHolder extends RecyclerView.ViewHolder {

    public final TwoLabelBinding binding;


    public ItemViewHolder(TwoLabelBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
