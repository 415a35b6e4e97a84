package app.adapters;

import android.animation.ValueAnimator;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.s1_2;

import app.ui.binding.FlyerViewBindings;

public final class AnimatedViewHolder extends s1_2{
  public final FlyerViewBindings binding;
  public ValueAnimator animator;

  public AnimatedViewHolder(FlyerViewBindings binding){
    // The item view is the binding's switchLeft, cast to ConstraintLayout. animator starts null.
    super((ConstraintLayout)binding.switchLeft);
    this.binding = binding;
  }
}
