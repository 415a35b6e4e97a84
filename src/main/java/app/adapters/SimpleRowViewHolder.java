/*
 * RecyclerView holder whose row view is the ToteNumberItemBinding root, and which exposes that
 * binding for filling its views.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.ui.binding.ToteNumberItemBinding;

public final class SimpleRowViewHolder extends ViewHolder {
    public final ToteNumberItemBinding binding;

    public SimpleRowViewHolder(ToteNumberItemBinding toteNumberItemBinding) {
        super(toteNumberItemBinding.root);
        this.binding = toteNumberItemBinding;
    }
}
