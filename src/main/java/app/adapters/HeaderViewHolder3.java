package app.adapters;

import androidx.recyclerview.widget.s1_2;

import app.ui.binding.StickyItemsCountHeaderBinding;

/**
 * Holder that keeps the binding; its root is the binding's root view.
 */
public final class HeaderViewHolder3 extends s1_2 {
    public final StickyItemsCountHeaderBinding binding;

    public HeaderViewHolder3(StickyItemsCountHeaderBinding stickyItemsCountHeaderBinding) {
        super(stickyItemsCountHeaderBinding.root);
        this.binding = stickyItemsCountHeaderBinding;
    }
}
