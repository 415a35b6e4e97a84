package app.adapters;

import app.ui.binding.FabHintBinding;

public final class SectionHeaderViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final FabHintBinding binding;

    public SectionHeaderViewHolder(FabHintBinding binding) {
        // The view passed to super as the item root is the header layout itself.
        super(binding.root);
        this.binding = binding;
    }
}
