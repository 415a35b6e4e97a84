/*
 * Holds a FlyerViewBindings and uses its switchLeft view, cast to ConstraintLayout, as the row's
 * item view. animator stays null until a caller assigns it.
 */
package app.adapters;

import android.animation.ValueAnimator;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.ui.binding.FlyerViewBindings;

public final class AnimatedViewHolder extends ViewHolder{
  public final FlyerViewBindings binding;
  public ValueAnimator animator;

  public AnimatedViewHolder(FlyerViewBindings binding){
    super((ConstraintLayout)binding.switchLeft);
    this.binding = binding;
  }
}
