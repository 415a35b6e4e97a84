/*
 * Holds a new item card's views in final fields, each given once to the constructor, and getRoot
 * returns the card's layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of a new item's card (list_item_new_item), whose root is a ConstraintLayout.
 */
public final class NewItemBinding implements ViewBinding {

  public final ConstraintLayout root;
  public final ImageView ivItemImage;
  public final TextView lblCost;
  public final TextView lblGp;
  public final TextView lblNpb;
  public final TextView lblSrp;
  public final TextView tvAvailableUntil;
  public final TextView tvCost;
  public final TextView tvGp;
  public final TextView tvNewItemDesc;
  public final TextView tvSku;
  public final TextView tvSrp;
  public final TextView tvUnitSize;

  /**
   * Thirteen views are stored as given. Eleven are TextViews in a row, so an argument passed out
   * of place lands silently in another text field.
   */
  public NewItemBinding(ConstraintLayout root, ImageView ivItemImage, TextView lblCost,
      TextView lblGp, TextView lblNpb, TextView lblSrp, TextView tvAvailableUntil, TextView tvCost,
      TextView tvGp, TextView tvNewItemDesc, TextView tvSku, TextView tvSrp, TextView tvUnitSize) {
    this.root = root;
    this.ivItemImage = ivItemImage;
    this.lblCost = lblCost;
    this.lblGp = lblGp;
    this.lblNpb = lblNpb;
    this.lblSrp = lblSrp;
    this.tvAvailableUntil = tvAvailableUntil;
    this.tvCost = tvCost;
    this.tvGp = tvGp;
    this.tvNewItemDesc = tvNewItemDesc;
    this.tvSku = tvSku;
    this.tvSrp = tvSrp;
    this.tvUnitSize = tvUnitSize;
  }

  /**
   * Returns the ConstraintLayout passed first to the constructor.
   */
  public View getRoot() {
    return root;
  }
}
