/*
 * Wraps a ConstraintRowBinding as a RecyclerView row holder. The binding's root, cast to
 * ConstraintLayout, becomes the item view, and that cast throws if the root is any other view
 * type.
 */
package app.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.ui.binding.ConstraintRowBinding;

public final class ConstraintViewHolder extends ViewHolder {
    public final ConstraintRowBinding binding;
    public ConstraintViewHolder(ConstraintRowBinding constraintRowBinding) {
        super((ConstraintLayout) constraintRowBinding.root);
        this.binding = constraintRowBinding;
    }
}
