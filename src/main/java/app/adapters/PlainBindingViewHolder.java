package app.adapters;

import androidx.recyclerview.widget.s1_2;

import app.ui.binding.ToteNumberItemBinding;

/**
 * View holder whose item view is the tote number binding's root.
 */
public final class PlainBindingViewHolder extends s1_2{
  public final ToteNumberItemBinding binding;

  public PlainBindingViewHolder(ToteNumberItemBinding binding){
    super(binding.root);
    this.binding = binding;
  }
}
