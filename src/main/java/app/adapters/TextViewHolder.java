/*
 * Holds a GuidelineCardBinding and uses its root as the row's item view, so binding code reaches
 * the row's children through binding.
 */
package app.adapters;

import app.ui.binding.GuidelineCardBinding;

public final class TextViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final GuidelineCardBinding binding;

    public TextViewHolder(GuidelineCardBinding guidelineCardBinding) {
        super(guidelineCardBinding.root);
        this.binding = guidelineCardBinding;
    }
}
