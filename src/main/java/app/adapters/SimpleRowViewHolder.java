package app.adapters;

import androidx.recyclerview.widget.s1_2;

import app.ui.binding.ToteNumberItemBinding;

/**
 * Holds a ToteNumberItemBinding, whose root view becomes the row view.
 */
public final class SimpleRowViewHolder extends s1_2 {
    public final ToteNumberItemBinding binding;

    public SimpleRowViewHolder(ToteNumberItemBinding toteNumberItemBinding) {
        super(toteNumberItemBinding.root);
        this.binding = toteNumberItemBinding;
    }
}
