/*
 * Binds the retail price edit sheet's views and also exposes several of them under second names,
 * set in the same constructor call. Twenty-one arguments fill twenty-one fields directly. Eight
 * more fields are aliases copied from those arguments, and since all are final, each alias and its
 * original always refer to one object. getRoot returns the root with its ConstraintLayout type
 * rather than plain View.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputLayout;
import com.priverel.utils.ui.ClearFocusEditText;

/**
 * The retail price edit sheet: price or gross profit inputs and their hints.
 */
public final class FragmentEditRetailPriceBinding implements ViewBinding {

  public final ConstraintLayout root;
  public final MaterialButton btnSave;
  public final ClearFocusEditText etItemGrossProfit;
  public final ClearFocusEditText etItemRetailPrice;
  public final TextView fabHintText;
  public final Group groupNonEditableSrp;
  public final ImageView ivClose;
  public final ImageView ivSrpGrInfo;
  public final TextView lblSrpOrGp;
  public final LinearLayout llSicHintContainer;
  public final MaterialRadioButton rbItemGrossProfit;
  public final MaterialRadioButton rbItemRetailPrice;
  public final MaterialRadioButton rbSrpOrGp;
  public final TextInputLayout tilItemGrossProfit;
  public final TextInputLayout tilItemRetailPrice;
  public final TextView tvItemDescription;
  public final TextView tvItemGpHint;
  public final TextView tvItemRetailPriceHint;
  public final TextView tvNonSelectableSrpValue;
  public final TextView tvSrpOrGpValue;
  public final View vHintClickArea;

  /** The names EditRetailPriceFragment's listeners use for the views above. */
  public final View hintView;
  /**
   * fixedPriceInput and retailPriceInput are both etItemRetailPrice, while grossProfitInput and
   * input are both etItemGrossProfit; hintView is vHintClickArea.
   */
  public final ClearFocusEditText fixedPriceInput;
  public final ClearFocusEditText retailPriceInput;
  public final ClearFocusEditText grossProfitInput;
  public final ClearFocusEditText input;
  /**
   * Radio buttons by position: first is rbItemGrossProfit, second rbItemRetailPrice and third
   * rbSrpOrGp. firstRadioButton therefore checks gross profit, not retail price.
   */
  public final MaterialRadioButton firstRadioButton;
  public final MaterialRadioButton secondRadioButton;
  public final MaterialRadioButton thirdRadioButton;

  /**
   * Arguments follow the original fields' order. None is checked, so a null argument stays null in
   * its field and in every alias of it.
   */
  public FragmentEditRetailPriceBinding(ConstraintLayout root, MaterialButton btnSave, ClearFocusEditText etItemGrossProfit,
      ClearFocusEditText etItemRetailPrice, TextView fabHintText, Group groupNonEditableSrp, ImageView
      ivClose, ImageView ivSrpGrInfo, TextView lblSrpOrGp, LinearLayout llSicHintContainer,
      MaterialRadioButton rbItemGrossProfit, MaterialRadioButton rbItemRetailPrice, MaterialRadioButton
      rbSrpOrGp, TextInputLayout tilItemGrossProfit, TextInputLayout tilItemRetailPrice, TextView
      tvItemDescription, TextView tvItemGpHint, TextView tvItemRetailPriceHint, TextView
      tvNonSelectableSrpValue, TextView tvSrpOrGpValue, View vHintClickArea) {
    this.root = root;
    this.btnSave = btnSave;
    this.etItemGrossProfit = etItemGrossProfit;
    this.etItemRetailPrice = etItemRetailPrice;
    this.fabHintText = fabHintText;
    this.groupNonEditableSrp = groupNonEditableSrp;
    this.ivClose = ivClose;
    this.ivSrpGrInfo = ivSrpGrInfo;
    this.lblSrpOrGp = lblSrpOrGp;
    this.llSicHintContainer = llSicHintContainer;
    this.rbItemGrossProfit = rbItemGrossProfit;
    this.rbItemRetailPrice = rbItemRetailPrice;
    this.rbSrpOrGp = rbSrpOrGp;
    this.tilItemGrossProfit = tilItemGrossProfit;
    this.tilItemRetailPrice = tilItemRetailPrice;
    this.tvItemDescription = tvItemDescription;
    this.tvItemGpHint = tvItemGpHint;
    this.tvItemRetailPriceHint = tvItemRetailPriceHint;
    this.tvNonSelectableSrpValue = tvNonSelectableSrpValue;
    this.tvSrpOrGpValue = tvSrpOrGpValue;
    this.vHintClickArea = vHintClickArea;
    // Each alias reads an argument, not a field, so moving these lines above the originals would
    // store the same references.
    this.hintView = vHintClickArea;
    this.fixedPriceInput = etItemRetailPrice;
    this.retailPriceInput = etItemRetailPrice;
    this.grossProfitInput = etItemGrossProfit;
    this.input = etItemGrossProfit;
    this.firstRadioButton = rbItemGrossProfit;
    this.secondRadioButton = rbItemRetailPrice;
    this.thirdRadioButton = rbSrpOrGp;
  }

  /**
   * A covariant return: ConstraintLayout is a View, so this satisfies ViewBinding while callers
   * get ConstraintLayout methods without casting.
   */
  public ConstraintLayout getRoot() {
    return root;
  }
}
