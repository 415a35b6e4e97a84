package app.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.s1_2;

import app.ui.binding.ConstraintRowBinding;

/**
 * Holds a constraint row binding; its root layout becomes the row view.
 */
public final class ConstraintViewHolder extends s1_2 {
    public final ConstraintRowBinding binding;
    public ConstraintViewHolder(ConstraintRowBinding constraintRowBinding) {
        super((ConstraintLayout) constraintRowBinding.root);
        this.binding = constraintRowBinding;
    }
}
