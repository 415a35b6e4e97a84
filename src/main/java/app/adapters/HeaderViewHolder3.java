/*
 * Holder built on a StickyItemsCountHeaderBinding: its root becomes the item view, and the binding
 * is kept so the child views can be filled when bound.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.ui.binding.StickyItemsCountHeaderBinding;

public final class HeaderViewHolder3 extends ViewHolder {
    public final StickyItemsCountHeaderBinding binding;

    public HeaderViewHolder3(StickyItemsCountHeaderBinding stickyItemsCountHeaderBinding) {
        super(stickyItemsCountHeaderBinding.root);
        this.binding = stickyItemsCountHeaderBinding;
    }
}
