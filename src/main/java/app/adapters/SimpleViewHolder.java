/*
 * Holds a tote-number row and keeps its binding so the adapter can fill the row's views.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ToteNumberItemBinding;

public final class SimpleViewHolder extends RecyclerView.ViewHolder {
    public final ToteNumberItemBinding binding;

    public SimpleViewHolder(ToteNumberItemBinding toteNumberItemBinding) {
        super(toteNumberItemBinding.root);
        this.binding = toteNumberItemBinding;
    }
}
