/*
 * Keeps a ToteNumberItemBinding for a list row and uses the binding's root as the holder's item
 * view.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.ui.binding.ToteNumberItemBinding;

public final class RowViewHolder3 extends ViewHolder {
    public final ToteNumberItemBinding binding;

    public RowViewHolder3(ToteNumberItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
