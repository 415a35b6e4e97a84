/*
 * Holder that wraps a FlyerDetailsBinding and keeps a one-argument click function. It makes its
 * whole container clickable through an ActionClickListener given code 21 and the holder itself.
 */
package app.adapters;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.ui.binding.FlyerDetailsBinding;
import app.listeners2.ActionClickListener;

public final class SmartSetViewHolder extends ViewHolder{
  public final FlyerDetailsBinding binding;
  public final Function1 clickListener;
  /**
   * Starts at 0 and is public, so callers can set it.
   */
  public int selectedPosition;

  public SmartSetViewHolder(FlyerDetailsBinding binding, Function1 clickListener){
    super((ConstraintLayout)binding.container);
    // Checked after super(), so a null click function fails here before any field is set.
    Intrinsics.checkNotNullParameter(clickListener, "smartSetClickListener");

    this.binding = binding;
    this.clickListener = clickListener;
    ((ConstraintLayout)binding.container).setOnClickListener(new ActionClickListener(21, this));
  }
}
