/*
 * Holds an EmptyContainersBinding and uses its root ConstraintLayout as the row's item view, so
 * callers reach the row's children through binding.
 */
package app.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.EmptyContainersBinding;

public final class ChartItemViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final EmptyContainersBinding binding;

    public ChartItemViewHolder(EmptyContainersBinding emptyContainersBinding) {
        super((ConstraintLayout) emptyContainersBinding.root);
        this.binding = emptyContainersBinding;
    }
}
