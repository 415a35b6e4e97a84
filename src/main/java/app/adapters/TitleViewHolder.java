/*
 * RecyclerView holder for a tote-number row, using the binding's root as the item view and keeping
 * the binding for binds.
 */
package app.adapters;

import app.ui.binding.ToteNumberItemBinding;

public final class TitleViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final ToteNumberItemBinding binding;

    public TitleViewHolder(ToteNumberItemBinding toteNumberItemBinding) {
        super(toteNumberItemBinding.root);
        this.binding = toteNumberItemBinding;
    }
}
