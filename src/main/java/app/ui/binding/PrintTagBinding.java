/*
 * Holds the views of one of two unrelated layouts, the shelf tag print screen or the order summary
 * sheet, depending on which constructor was called. Fields are public and not final. Each
 * constructor fills only its own layout's group and leaves every field of the other group at
 * Java's default null, so code holding a binding has to know which constructor built it. The print
 * screen constructor also fans several views out to extra names by chained assignment. Callers can
 * reassign any field afterwards, which breaks that sharing for the reassigned name only.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.priverel.numberpicker.SwipeNumberPicker;
import com.priverel.utils.ui.ClearFocusEditText;

/**
 * Shared by two layouts: the shelf tag print screen and the order summary sheet. Each constructor
 * fills the fields of its own layout (the print screen's also under the other names its listeners
 * use); the rest stay null.
 */
public final class PrintTagBinding implements ViewBinding {

  /**
   * Set by both constructors: a RelativeLayout for the print screen and a ConstraintLayout for the
   * summary sheet, both widened to View.
   */
  public View root;

  // Shelf tag print screen.
  public MaterialCardView cvBlackMark;
  /**
   * Filled only by the print screen constructor, like every field down to tvPriceFormat. On a
   * summary sheet binding they all read null.
   */
  public MaterialCardView cvGapSense;
  public TextInputEditText etHashtag;
  public AppCompatEditText etMixNMatch;
  /**
   * editText, inputEditText and quantityInput hold the same AppCompatEditText as etMixNMatch. Text
   * typed into the one view is read back under all four names.
   */
  public AppCompatEditText editText;
  public AppCompatEditText inputEditText;
  public AppCompatEditText quantityInput;
  public ClearFocusEditText etSrp;
  /**
   * etOverrideSrp and searchEditText below are the etSrp ClearFocusEditText under other names.
   */
  public ClearFocusEditText etOverrideSrp;
  public ClearFocusEditText searchEditText;
  public ExtendedFloatingActionButton fabPrint;
  public ExtendedFloatingActionButton fab;
  public TextView hintOverrideSrp;
  public ImageView ivSelectedBlackMark;
  public ImageView ivSelectedGapSense;
  public TextView lblGeneralSettingsHint;
  public TextView lblOverrideSrp;
  public SwitchMaterial sCalibratePrinter;
  public SwitchMaterial sOverrideSrp;
  public ScrollView scrollView;
  public Group shelfTagCustomizationGroup;
  /**
   * Filled from the snpNumberOfCopies parameter; the field and parameter names differ, and there
   * is no second alias.
   */
  public SwipeNumberPicker picker;
  public Group srpOverrideGroup;
  public Group srpOverrideGroupHint;
  public TextInputLayout tilHashtag;
  public TextInputLayout tilMixNMatch;
  public TextInputLayout tilSrp;
  /**
   * Same TextInputLayout as tilSrp. An error or hint set through either name shows on one layout.
   */
  public TextInputLayout tilOverrideSrp;
  public ToolbarTitleBinding toolbarBinding;
  public TextView tvBarcodeFormat;
  public TextView tvLabelSize;
  public TextView tvPriceFormat;

  // Order summary sheet.
  public Group groupCreatedOn;
  /**
   * Filled only by the summary sheet constructor, like every group and tv field below. On a print
   * screen binding they all read null.
   */
  public Group groupCustomerCode;
  public Group groupCustomerName;
  public Group groupLocationCode;
  public Group groupLocationName;
  public Group groupNumberOfCartons;
  public Group groupNumberOfPacks;
  public Group groupOrderedBy;
  public Group groupReleaseDate;
  public Group groupSavings;
  public Group groupSource;
  public Group groupSubmittedOn;
  public TextView tvCreatedOn;
  public TextView tvCustomerCode;
  public TextView tvCustomerName;
  public TextView tvLocationCode;
  public TextView tvLocationName;
  public TextView tvNumberOfCartons;
  public TextView tvNumberOfItems;
  public TextView tvNumberOfPacks;
  public TextView tvOrderedBy;
  public TextView tvReleaseDate;
  public TextView tvSavings;
  public TextView tvSource;
  public TextView tvSubmittedOn;
  public TextView tvTotal;

  /** The shelf tag print screen. */
  public PrintTagBinding(RelativeLayout root, MaterialCardView cvBlackMark, MaterialCardView cvGapSense,
      TextInputEditText etHashtag, AppCompatEditText etMixNMatch, ClearFocusEditText etSrp,
      ExtendedFloatingActionButton fabPrint, TextView hintOverrideSrp, ImageView ivSelectedBlackMark,
      ImageView ivSelectedGapSense, TextView lblGeneralSettingsHint, TextView lblOverrideSrp,
      SwitchMaterial sCalibratePrinter, SwitchMaterial sOverrideSrp, ScrollView scrollView,
      Group shelfTagCustomizationGroup, SwipeNumberPicker snpNumberOfCopies, Group srpOverrideGroup,
      Group srpOverrideGroupHint, TextInputLayout tilHashtag, TextInputLayout tilMixNMatch, TextInputLayout tilSrp,
      ToolbarTitleBinding toolbarBinding, TextView tvBarcodeFormat, TextView tvLabelSize, TextView tvPriceFormat) {
    // Writes only root and the print screen fields. The summary sheet fields keep null, so for
    // example tvTotal on a print screen binding is null.
    this.root = root;
    this.cvBlackMark = cvBlackMark;
    this.cvGapSense = cvGapSense;
    this.etHashtag = etHashtag;
    // quantityInput is assigned first, and the value flows leftwards through inputEditText and
    // editText to etMixNMatch, so one AppCompatEditText backs all four names.
    this.etMixNMatch = this.editText = this.inputEditText = this.quantityInput = etMixNMatch;
    // One ClearFocusEditText under three names. Text set through one is read back through the
    // others.
    this.etSrp = this.etOverrideSrp = this.searchEditText = etSrp;
    // fab and fabPrint share the one print button, so a click listener set on either fires for the
    // same view.
    this.fabPrint = this.fab = fabPrint;
    this.hintOverrideSrp = hintOverrideSrp;
    this.ivSelectedBlackMark = ivSelectedBlackMark;
    this.ivSelectedGapSense = ivSelectedGapSense;
    this.lblGeneralSettingsHint = lblGeneralSettingsHint;
    this.lblOverrideSrp = lblOverrideSrp;
    this.sCalibratePrinter = sCalibratePrinter;
    this.sOverrideSrp = sOverrideSrp;
    this.scrollView = scrollView;
    this.shelfTagCustomizationGroup = shelfTagCustomizationGroup;
    this.picker = snpNumberOfCopies;
    this.srpOverrideGroup = srpOverrideGroup;
    this.srpOverrideGroupHint = srpOverrideGroupHint;
    this.tilHashtag = tilHashtag;
    this.tilMixNMatch = tilMixNMatch;
    // tilOverrideSrp takes the tilSrp argument first, and tilSrp takes that same value, so both
    // hold one reference.
    this.tilSrp = this.tilOverrideSrp = tilSrp;
    this.toolbarBinding = toolbarBinding;
    this.tvBarcodeFormat = tvBarcodeFormat;
    this.tvLabelSize = tvLabelSize;
    this.tvPriceFormat = tvPriceFormat;
  }

  /** The order summary sheet. */
  public PrintTagBinding(ConstraintLayout root, Group groupCreatedOn, Group groupCustomerCode,
      Group groupCustomerName, Group groupLocationCode, Group groupLocationName, Group groupNumberOfCartons,
      Group groupNumberOfPacks, Group groupOrderedBy, Group groupReleaseDate, Group groupSavings, Group groupSource,
      Group groupSubmittedOn, TextView tvCreatedOn, TextView tvCustomerCode, TextView tvCustomerName,
      TextView tvLocationCode, TextView tvLocationName, TextView tvNumberOfCartons, TextView tvNumberOfItems,
      TextView tvNumberOfPacks, TextView tvOrderedBy, TextView tvReleaseDate, TextView tvSavings, TextView tvSource,
      TextView tvSubmittedOn, TextView tvTotal) {
    // Writes only root and the group and tv fields, each under its own name with no aliases. Every
    // print screen field stays null.
    this.root = root;
    this.groupCreatedOn = groupCreatedOn;
    this.groupCustomerCode = groupCustomerCode;
    this.groupCustomerName = groupCustomerName;
    this.groupLocationCode = groupLocationCode;
    this.groupLocationName = groupLocationName;
    this.groupNumberOfCartons = groupNumberOfCartons;
    this.groupNumberOfPacks = groupNumberOfPacks;
    this.groupOrderedBy = groupOrderedBy;
    this.groupReleaseDate = groupReleaseDate;
    this.groupSavings = groupSavings;
    this.groupSource = groupSource;
    this.groupSubmittedOn = groupSubmittedOn;
    this.tvCreatedOn = tvCreatedOn;
    this.tvCustomerCode = tvCustomerCode;
    this.tvCustomerName = tvCustomerName;
    this.tvLocationCode = tvLocationCode;
    this.tvLocationName = tvLocationName;
    this.tvNumberOfCartons = tvNumberOfCartons;
    this.tvNumberOfItems = tvNumberOfItems;
    this.tvNumberOfPacks = tvNumberOfPacks;
    this.tvOrderedBy = tvOrderedBy;
    this.tvReleaseDate = tvReleaseDate;
    this.tvSavings = tvSavings;
    this.tvSource = tvSource;
    this.tvSubmittedOn = tvSubmittedOn;
    // tvTotal is stored like the rest, unchecked. A null argument leaves it null, and callers
    // setting the total text must handle that.
    this.tvTotal = tvTotal;
  }
}
