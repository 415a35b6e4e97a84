/*
 * Holds the views of the order attributes screen in final fields, all set once by the constructor.
 * Several views are reachable under two field names, and each pair refers to the same object, so a
 * change made through one name is seen through the other. The pairs are root and constraintLayout,
 * btnContinue, input, etPoNumber, etDeliveryDate, etOriginalInvoice, tvReturnReason, hintLayout,
 * svContent and tvOrderType beside their longer-named partners.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.priverel.utils.ui.ShadowView;

/**
 * The order attributes screen. Views are also stored under the other names that the screen and its
 * listeners read them by.
 */
public final class BindingHolder implements ViewBinding {

  /**
   * The root layout; every other view in this class sits inside it.
   */
  public final ConstraintLayout constraintLayout;
  /** constraintLayout, the root view, under the name the order attributes' click listener reads. */
  public final ConstraintLayout root;
  public final ImageButton btnClearDeliveryDate;
  /**
   * The same button object as btnContinue.
   */
  public final MaterialButton btnOrderAttributesContinue;
  public final MaterialButton btnContinue;
  public final TextInputEditText etCreditReference;
  /**
   * The same view as input; text set through either name shows in this one field.
   */
  public final TextInputEditText etMemo;
  public final TextInputEditText input;
  public final TextInputEditText etPo;
  public final TextInputEditText etPoNumber;
  public final TextInputEditText etSic1;
  public final TextInputEditText etSic2;
  /**
   * The delivery date field, also reachable as etDeliveryDate.
   */
  public final TextInputEditText etvDeliveryDate;
  public final TextInputEditText etDeliveryDate;
  public final TextInputEditText etvOriginalInvoice;
  public final TextInputEditText etOriginalInvoice;
  /**
   * Reachable as tvReturnReason too, although its type is an edit text.
   */
  public final TextInputEditText etvReturnReason;
  public final TextInputEditText tvReturnReason;
  public final ImageView ivSicInfo;
  public final LinearLayout llSicContainer;
  /**
   * A nested binding rather than a single view; it is also stored as hintLayout.
   */
  public final FabHintBinding llSicHintContainer;
  public final FabHintBinding hintLayout;
  public final ShadowView svBottomContentDivider;
  /**
   * The same scroll view as svContent.
   */
  public final NestedScrollView svOrderAttributes;
  public final NestedScrollView svContent;
  public final ShadowView svTopContentDivider;
  public final SwitchCompat swDoNotShowAgain;
  public final SwitchCompat swSeparateInvoice;
  public final TextInputLayout tilCreditReference;
  public final TextInputLayout tilDeliveryDate;
  public final TextInputLayout tilOriginalInvoiceContainer;
  public final TextInputLayout tilPo;
  public final TextInputLayout tilReturnReasonContainer;
  /**
   * Also stored as tvOrderType.
   */
  public final TextView tvOrderAttributesSubTitle;
  public final TextView tvOrderType;
  public final View vHintClickArea;

  /**
   * Takes one argument per distinct view, 26 in all, so each alias field has no parameter of its
   * own.
   */
  public BindingHolder(ConstraintLayout constraintLayout, ImageButton btnClearDeliveryDate, MaterialButton
      btnOrderAttributesContinue, TextInputEditText etCreditReference, TextInputEditText etMemo,
      TextInputEditText etPo, TextInputEditText etSic1, TextInputEditText etSic2, TextInputEditText
      etvDeliveryDate, TextInputEditText etvOriginalInvoice, TextInputEditText etvReturnReason, ImageView
      ivSicInfo, LinearLayout llSicContainer, FabHintBinding llSicHintContainer, ShadowView
      svBottomContentDivider, NestedScrollView svOrderAttributes, ShadowView svTopContentDivider,
      SwitchCompat swDoNotShowAgain, SwitchCompat swSeparateInvoice, TextInputLayout tilCreditReference,
      TextInputLayout tilDeliveryDate, TextInputLayout tilOriginalInvoiceContainer, TextInputLayout tilPo,
      TextInputLayout tilReturnReasonContainer, TextView tvOrderAttributesSubTitle, View vHintClickArea) {
    this.constraintLayout = constraintLayout;
    this.root = constraintLayout;
    this.btnClearDeliveryDate = btnClearDeliveryDate;
    // A chained assignment stores the same reference in both fields, so the pair can never differ.
    this.btnOrderAttributesContinue = this.btnContinue = btnOrderAttributesContinue;
    this.etCreditReference = etCreditReference;
    this.etMemo = this.input = etMemo;
    this.etPo = this.etPoNumber = etPo;
    this.etSic1 = etSic1;
    this.etSic2 = etSic2;
    this.etvDeliveryDate = this.etDeliveryDate = etvDeliveryDate;
    this.etvOriginalInvoice = this.etOriginalInvoice = etvOriginalInvoice;
    // The alias uses the tv prefix, but the field still holds the edit text passed in.
    this.etvReturnReason = this.tvReturnReason = etvReturnReason;
    this.ivSicInfo = ivSicInfo;
    this.llSicContainer = llSicContainer;
    // Both names refer to the same nested hint binding.
    this.llSicHintContainer = this.hintLayout = llSicHintContainer;
    this.svBottomContentDivider = svBottomContentDivider;
    this.svOrderAttributes = this.svContent = svOrderAttributes;
    this.svTopContentDivider = svTopContentDivider;
    this.swDoNotShowAgain = swDoNotShowAgain;
    this.swSeparateInvoice = swSeparateInvoice;
    this.tilCreditReference = tilCreditReference;
    this.tilDeliveryDate = tilDeliveryDate;
    this.tilOriginalInvoiceContainer = tilOriginalInvoiceContainer;
    this.tilPo = tilPo;
    this.tilReturnReasonContainer = tilReturnReasonContainer;
    // The subtitle view doubles as the order type view, so setting one name's text also changes
    // the other.
    this.tvOrderAttributesSubTitle = this.tvOrderType = tvOrderAttributesSubTitle;
    this.vHintClickArea = vHintClickArea;
  }
}
