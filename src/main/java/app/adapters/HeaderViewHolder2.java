/*
 * RecyclerView holder for a tote-number header row. It uses the binding's root as the item view
 * and keeps the binding so binds can set the title.
 */
package app.adapters;

import app.ui.binding.ToteNumberItemBinding;

public final class HeaderViewHolder2 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final ToteNumberItemBinding binding;

    public HeaderViewHolder2(ToteNumberItemBinding toteNumberItemBinding) {
        super(toteNumberItemBinding.root);
        this.binding = toteNumberItemBinding;
    }
}
