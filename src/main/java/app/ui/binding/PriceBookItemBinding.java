/*
 * Keeps the views of one price book item row in final fields; the views arrive already found.
 * getRoot hands back the ConstraintLayout root. Eight of the views are stored twice, under their
 * layout-style name and under a second name, through chained assignments in the constructor. Both
 * names of a pair always point at the same object, so a change made through one is seen through
 * the other. No argument is checked, and null arguments leave null fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.flexbox.FlexboxLayout;
import com.priverel.numberpicker.SwipeNumberPicker;

/**
 * Binding of a price book item row, whose root is a ConstraintLayout. PriceBookViewHolder reads
 * some views under a second name: selectCheckBox is the each/case switch, quantityPicker the
 * quantity picker, detailsButton the description, productDetail the badges, and skuText,
 * unitSizeText, sellSizeText and priceText the SKU, unit size, sell size and retail price texts.
 */
public final class PriceBookItemBinding implements ViewBinding {

  public final ConstraintLayout root;
  public final TextView chipAoq;
  public final TextView chipItemEachQoh;
  public final TextView chipItemPar;
  public final TextView chipItemQoh;
  public final TextView chipItemRp;
  public final TextView chipLoq;
  public final TextView chipMinQty;
  public final FlexboxLayout itemQuantitiesContainer;
  public final AppCompatImageView iv;
  public final TextView lblCase;
  public final TextView lblEach;
  public final TextView lblLastOrderDate;
  public final TextView lblSrp;
  public final TextView lblTotalAmount;
  public final RadioButton rbCase;
  public final RadioButton rbEach;
  public final RadioGroup rgEachCaseSwitch;
  /**
   * Typed RadioGroup and holding the same object as rgEachCaseSwitch. Selection is read through
   * RadioGroup calls such as getCheckedRadioButtonId.
   */
  public final RadioGroup selectCheckBox;
  /**
   * Typed ProductDetailBinding rather than View. productDetail holds the same object, so the
   * badges' views are reached through that binding's own fields under either name.
   */
  public final ProductDetailBinding rlPricebookItemBadges;
  public final ProductDetailBinding productDetail;
  public final SwipeNumberPicker snpItemQuantity;
  public final SwipeNumberPicker quantityPicker;
  public final TextView tvBcCost;
  public final TextView tvCaseCost;
  public final TextView tvDescription;
  public final TextView detailsButton;
  public final TextView tvItemCost;
  public final TextView tvItemOldCost;
  public final TextView tvItemType;
  public final TextView tvLastOrderDate;
  public final TextView tvSellSize;
  public final TextView sellSizeText;
  public final TextView tvSku;
  public final TextView skuText;
  public final TextView tvSrp;
  public final TextView priceText;
  public final TextView tvTotalAmount;
  public final TextView tvUnitSize;
  public final TextView unitSizeText;

  /**
   * Takes thirty-two parameters in a fixed order, many of them TextViews, and stores them as
   * given. A swapped pair compiles without complaint and only shows up as text in the wrong view.
   */
  public PriceBookItemBinding(ConstraintLayout root, TextView chipAoq, TextView chipItemEachQoh,
      TextView chipItemPar, TextView chipItemQoh, TextView chipItemRp, TextView chipLoq,
      TextView chipMinQty, FlexboxLayout itemQuantitiesContainer, AppCompatImageView iv,
      TextView lblCase, TextView lblEach, TextView lblLastOrderDate, TextView lblSrp,
      TextView lblTotalAmount, RadioButton rbCase, RadioButton rbEach, RadioGroup rgEachCaseSwitch,
      ProductDetailBinding rlPricebookItemBadges, SwipeNumberPicker snpItemQuantity,
      TextView tvBcCost, TextView tvCaseCost, TextView tvDescription, TextView tvItemCost,
      TextView tvItemOldCost, TextView tvItemType, TextView tvLastOrderDate, TextView tvSellSize,
      TextView tvSku, TextView tvSrp, TextView tvTotalAmount, TextView tvUnitSize) {
    this.root = root;
    this.chipAoq = chipAoq;
    this.chipItemEachQoh = chipItemEachQoh;
    this.chipItemPar = chipItemPar;
    this.chipItemQoh = chipItemQoh;
    this.chipItemRp = chipItemRp;
    this.chipLoq = chipLoq;
    this.chipMinQty = chipMinQty;
    this.itemQuantitiesContainer = itemQuantitiesContainer;
    this.iv = iv;
    this.lblCase = lblCase;
    this.lblEach = lblEach;
    this.lblLastOrderDate = lblLastOrderDate;
    this.lblSrp = lblSrp;
    this.lblTotalAmount = lblTotalAmount;
    this.rbCase = rbCase;
    this.rbEach = rbEach;
    // Java assigns right to left. selectCheckBox takes the argument first, and rgEachCaseSwitch
    // takes the value of that assignment, so both fields end up with one reference. The same
    // pattern fills the other seven second names below.
    this.rgEachCaseSwitch = this.selectCheckBox = rgEachCaseSwitch;
    this.rlPricebookItemBadges = this.productDetail = rlPricebookItemBadges;
    // quantityPicker and snpItemQuantity are one SwipeNumberPicker. A quantity set through either
    // is what the other reports.
    this.snpItemQuantity = this.quantityPicker = snpItemQuantity;
    this.tvBcCost = tvBcCost;
    this.tvCaseCost = tvCaseCost;
    this.tvDescription = this.detailsButton = tvDescription;
    this.tvItemCost = tvItemCost;
    this.tvItemOldCost = tvItemOldCost;
    this.tvItemType = tvItemType;
    this.tvLastOrderDate = tvLastOrderDate;
    this.tvSellSize = this.sellSizeText = tvSellSize;
    this.tvSku = this.skuText = tvSku;
    this.tvSrp = this.priceText = tvSrp;
    this.tvTotalAmount = tvTotalAmount;
    this.tvUnitSize = this.unitSizeText = tvUnitSize;
  }

  /**
   * Returns the root as a View for ViewBinding callers. The typed ConstraintLayout stays available
   * in the root field.
   */
  public View getRoot() {
    return root;
  }
}
