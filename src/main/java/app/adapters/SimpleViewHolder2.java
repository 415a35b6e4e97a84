/*
 * Holds a FabHintBinding and uses its root as the item view, which gives the adapter typed access
 * to its children.
 */
package app.adapters;

import app.ui.binding.FabHintBinding;

public final class SimpleViewHolder2 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final FabHintBinding binding;

    public SimpleViewHolder2(FabHintBinding fabHintBinding) {
        super(fabHintBinding.root);
        this.binding = fabHintBinding;
    }
}
