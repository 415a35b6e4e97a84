/*
 * RecyclerView holder whose row view is the InventoryItemBinding root, and which exposes that
 * binding for filling its views.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.ui.binding.InventoryItemBinding;

public final class SimpleItemViewHolder2 extends ViewHolder {
    public final InventoryItemBinding binding;

    public SimpleItemViewHolder2(InventoryItemBinding inventoryItemBinding) {
        super(inventoryItemBinding.root);
        this.binding = inventoryItemBinding;
    }
}
