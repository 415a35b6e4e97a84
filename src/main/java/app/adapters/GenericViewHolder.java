/*
 * RecyclerView holder whose row view is the TwoLabelBinding root, and which exposes that binding
 * for filling its views.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.ui.binding.TwoLabelBinding;

public final class GenericViewHolder extends ViewHolder {
    public final TwoLabelBinding binding;

    public GenericViewHolder(TwoLabelBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
