/*
 * Wraps a ToteNumberItemBinding and uses the binding's root as the row's item view.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.ui.binding.ToteNumberItemBinding;

public final class PlainBindingViewHolder extends ViewHolder{
  public final ToteNumberItemBinding binding;

  public PlainBindingViewHolder(ToteNumberItemBinding binding){
    super(binding.root);
    this.binding = binding;
  }
}
