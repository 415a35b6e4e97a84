/*
 * Wraps a ToteNumberItemBinding as a RecyclerView holder, using the binding's root as the item
 * view and keeping the binding so adapters can set its title text.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.ui.binding.ToteNumberItemBinding;

public final class SectionHeaderViewHolder2 extends ViewHolder {
    public final ToteNumberItemBinding binding;

    public SectionHeaderViewHolder2(ToteNumberItemBinding toteNumberItemBinding) {
        super(toteNumberItemBinding.root);
        this.binding = toteNumberItemBinding;
    }
}
