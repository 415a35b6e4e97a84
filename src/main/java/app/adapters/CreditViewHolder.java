package app.adapters;

import androidx.recyclerview.widget.s1_2;

import app.ui.binding.GuidelineCardBinding;

/**
 * Holds a GuidelineCardBinding, whose root view becomes the row view.
 */
public final class CreditViewHolder extends s1_2 {
    public final GuidelineCardBinding binding;

    public CreditViewHolder(GuidelineCardBinding guidelineCardBinding) {
        super(guidelineCardBinding.root);
        this.binding = guidelineCardBinding;
    }
}
