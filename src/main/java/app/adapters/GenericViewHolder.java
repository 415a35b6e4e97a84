package app.adapters;

import androidx.recyclerview.widget.s1_2;

import app.ui.binding.TwoLabelBinding;

/**
 * Holds a TwoLabelBinding, whose root view becomes the row view.
 */
public final class GenericViewHolder extends s1_2 {
    public final TwoLabelBinding binding;

    public GenericViewHolder(TwoLabelBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
