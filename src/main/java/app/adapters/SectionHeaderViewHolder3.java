/*
 * RecyclerView holder for a sticky header with an items count. It uses the binding's root as the
 * item view and keeps the binding.
 */
package app.adapters;

import app.ui.binding.StickyItemsCountHeaderBinding;

public final class SectionHeaderViewHolder3 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final StickyItemsCountHeaderBinding binding;

    public SectionHeaderViewHolder3(StickyItemsCountHeaderBinding stickyItemsCountHeaderBinding) {
        super(stickyItemsCountHeaderBinding.root);
        this.binding = stickyItemsCountHeaderBinding;
    }
}
