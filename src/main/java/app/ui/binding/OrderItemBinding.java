/*
 * Holds the views of one row in the orders list in final fields; the views arrive already found.
 * The constructor stores the sixteen references it is given without checking them, so a null
 * argument stays a null field. getRoot hands back the ConstraintLayout passed first.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of an order row in the orders list (list_item_order), whose root is a ConstraintLayout.
 */
public final class OrderItemBinding implements ViewBinding {

  public final ConstraintLayout root;
  public final AppCompatImageButton menuButton;
  public final ImageView orderIcon;
  public final TextView cameFromText;
  public final TextView cartonsText;
  public final TextView itemsText;
  public final TextView marketingText;
  public final TextView dateText;
  public final TextView orderTypeText;
  public final TextView packsText;
  public final TextView totalText;
  public final View selectionOverlay;
  public final View selectorView;
  public final View currentOrderView;
  public final View divider;
  public final View packsDivider;

  /**
   * Parameter order is the contract with callers. Many neighbouring parameters are TextViews, so
   * swapping two arguments still compiles and only shows up as text in the wrong view.
   */
  public OrderItemBinding(ConstraintLayout root, AppCompatImageButton menuButton,
      ImageView orderIcon, TextView cameFromText, TextView cartonsText, TextView itemsText,
      TextView marketingText, TextView dateText, TextView orderTypeText, TextView packsText,
      TextView totalText, View selectionOverlay, View selectorView, View currentOrderView,
      View divider, View packsDivider) {
    this.root = root;
    this.menuButton = menuButton;
    this.orderIcon = orderIcon;
    this.cameFromText = cameFromText;
    this.cartonsText = cartonsText;
    this.itemsText = itemsText;
    this.marketingText = marketingText;
    this.dateText = dateText;
    this.orderTypeText = orderTypeText;
    this.packsText = packsText;
    this.totalText = totalText;
    this.selectionOverlay = selectionOverlay;
    this.selectorView = selectorView;
    this.currentOrderView = currentOrderView;
    this.divider = divider;
    this.packsDivider = packsDivider;
  }

  /**
   * Meets ViewBinding and returns the same root on every call, typed as View.
   */
  public View getRoot() {
    return root;
  }
}
