/*
 * Click listener that moves a product card's number picker to a value fixed when the listener is
 * created.
 */
package app.adapters;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener{
  public final int actionType;
  public final ProductCardViewHolder outer;
  public final int position;

  public PositionClickListener(ProductCardViewHolder outer, int position, int actionType){
    this.actionType = actionType;
    this.outer = outer;
    this.position = position;
  }

  /**
   * Every actionType, 0 or any other, does the same thing: it sets the picker to the stored
   * position, passing true as the second argument. That value was captured at construction and is
   * not the holder's adapter position.
   */
  @Override public final void onClick(final View view){
    int type = this.actionType;
    ProductCardViewHolder outer = this.outer;
    int position = this.position;
    switch(type){
      case 0 ->{
        Intrinsics.checkNotNullParameter(outer, "this$0");
        outer.binding.numberPicker.setValue(position, true);
      }
      default ->{
        Intrinsics.checkNotNullParameter(outer, "this$0");
        outer.binding.numberPicker.setValue(position, true);
      }
    }
  }
}
