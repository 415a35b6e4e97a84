/*
 * Wraps an InfoPanelBinding and uses its rootLayout as the item view, so bind code reaches the
 * child views through binding.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.ui.binding.InfoPanelBinding;

public final class BindingViewHolder extends ViewHolder{
  public final InfoPanelBinding binding;

  public BindingViewHolder(InfoPanelBinding binding){
    super(binding.rootLayout);
    this.binding = binding;
  }
}
