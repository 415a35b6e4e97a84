package app.adapters;

import androidx.recyclerview.widget.s1_2;

import app.ui.binding.FabHintBinding;

public final class OrderBindingViewHolder extends s1_2{
  public final FabHintBinding binding;

  /**
   * View holder whose item view is the hint binding's root.
   */
  public OrderBindingViewHolder(FabHintBinding binding){
    super(binding.root);
    this.binding = binding;
  }
}
