package app.adapters;

import androidx.recyclerview.widget.s1_2;

import app.ui.binding.InfoPanelBinding;

/**
 * View holder whose item view is the info panel's root layout.
 */
public final class BindingViewHolder extends s1_2{
  public final InfoPanelBinding binding;

  public BindingViewHolder(InfoPanelBinding binding){
    super(binding.rootLayout);
    this.binding = binding;
  }
}
