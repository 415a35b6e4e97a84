package app.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.s1_2;

import app.ui.binding.EmptyContainersBinding;

public final class ReturnedQtyViewHolder extends s1_2{
  public final EmptyContainersBinding binding;

  public ReturnedQtyViewHolder(EmptyContainersBinding binding){
    // The binding root must be a ConstraintLayout, or this cast throws ClassCastException.
    super((ConstraintLayout)binding.root);
    this.binding = binding;
  }
}
