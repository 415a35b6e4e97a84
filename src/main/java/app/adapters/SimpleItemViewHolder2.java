package app.adapters;

import androidx.recyclerview.widget.s1_2;

import app.ui.binding.InventoryItemBinding;

/**
 * Holds an InventoryItemBinding, whose root view becomes the row view.
 */
public final class SimpleItemViewHolder2 extends s1_2 {
    public final InventoryItemBinding binding;

    public SimpleItemViewHolder2(InventoryItemBinding inventoryItemBinding) {
        super(inventoryItemBinding.root);
        this.binding = inventoryItemBinding;
    }
}
