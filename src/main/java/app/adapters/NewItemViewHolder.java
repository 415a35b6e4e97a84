package app.adapters;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.ui.binding.NewItemBinding;

/**
 * Holds a NewItemBinding, whose root view becomes the row view.
 */
public final class NewItemViewHolder extends ViewHolder {
    public final NewItemBinding binding;

    public NewItemViewHolder(NewItemBinding newItemBinding) {
        super(newItemBinding.root);
        this.binding = newItemBinding;
    }
}
