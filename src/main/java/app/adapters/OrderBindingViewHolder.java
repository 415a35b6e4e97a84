/*
 * Wraps a FabHintBinding and uses its root as the row's item view.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.ui.binding.FabHintBinding;

public final class OrderBindingViewHolder extends ViewHolder{
  public final FabHintBinding binding;

  public OrderBindingViewHolder(FabHintBinding binding){
    super(binding.root);
    this.binding = binding;
  }
}
