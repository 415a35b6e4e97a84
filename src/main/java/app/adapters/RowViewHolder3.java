package app.adapters;

import androidx.recyclerview.widget.s1_2;

import app.ui.binding.ToteNumberItemBinding;

public final class RowViewHolder3 extends s1_2 {
    public final ToteNumberItemBinding binding;

    public RowViewHolder3(ToteNumberItemBinding binding) {
        // The binding's root becomes the item view.
        super(binding.root);
        this.binding = binding;
    }
}
