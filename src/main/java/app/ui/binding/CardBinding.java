/*
 * Holds the views of one item card in final fields that the constructor fills once from views
 * found elsewhere, and getRoot hands the card back to the caller. The card itself is reachable
 * under two names, root and cardView, which refer to one object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import com.google.android.flexbox.FlexboxLayout;
import com.priverel.numberpicker.SwipeNumberPicker;

/**
 * Binding of a CGO item card (list_item_cgo_details), whose root is the card. Fields are named
 * after what they show, not after their ids: quantityText is lbl_item_size, costText is
 * tv_cgo_quantity and priceText is tv_item_cost.
 */
public final class CardBinding implements ViewBinding {

  /**
   * Same CardView object as cardView, and the field that getRoot returns.
   */
  public final CardView root;
  public final CardView cardView;
  public final TextView chipAoq;
  public final TextView chipLod;
  public final TextView chipLoq;
  public final FlexboxLayout fblBadgeContainer;
  public final TextView quantityText;
  public final SwipeNumberPicker picker;
  public final TextView costText;
  public final TextView descriptionText;
  public final TextView priceText;
  public final TextView skuText;
  public final TextView totalCostText;
  public final TextView unitSizeText;

  /**
   * Stores each argument as given with no null check, so a null passed here shows up only when
   * that field is first used.
   */
  public CardBinding(CardView cardView, TextView chipAoq, TextView chipLod, TextView chipLoq,
      FlexboxLayout fblBadgeContainer, TextView quantityText, SwipeNumberPicker picker,
      TextView costText, TextView descriptionText, TextView priceText, TextView skuText,
      TextView totalCostText, TextView unitSizeText) {
    this.root = this.cardView = cardView;
    this.chipAoq = chipAoq;
    this.chipLod = chipLod;
    this.chipLoq = chipLoq;
    this.fblBadgeContainer = fblBadgeContainer;
    this.quantityText = quantityText;
    this.picker = picker;
    this.costText = costText;
    this.descriptionText = descriptionText;
    this.priceText = priceText;
    this.skuText = skuText;
    this.totalCostText = totalCostText;
    this.unitSizeText = unitSizeText;
  }

  /**
   * Returns the card, the outermost view of this binding.
   */
  public View getRoot() {
    return root;
  }
}
