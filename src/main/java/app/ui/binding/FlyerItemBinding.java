/*
 * Lets four unrelated layouts share one binding type: the constructor chosen by the argument types
 * decides which layout the binding describes and which fields it fills. Fields are non-final
 * Object, so any field a constructor skips keeps Java's default null. The same field can also hold
 * different view types depending on the constructor. The restock card and flyer set card
 * constructors write into the same combined fields, so code reading them must know which
 * constructor built the binding before casting. Aliases copy one reference at build time;
 * reassigning one field later leaves its other names on the old view.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.priverel.numberpicker.SwipeNumberPicker;

/**
 * Shared by four layouts: the add-new-item dialog, the restock item card, the flyer set card and
 * the pricebook property legend. Each constructor fills the fields named for its own layout (and
 * their other names, as callers read them); the rest stay null. Fields are untyped, so callers
 * cast them.
 */
public final class FlyerItemBinding implements ViewBinding {

  /**
   * Every constructor sets root. card is set by the three card constructors but stays null for the
   * dialog, whose root is a ConstraintLayout, and layout is set only by the flyer set constructor.
   */
  public Object root;
  public Object card;
  public Object layout;

  // Add-new-item dialog, with the other names its callers use.
  public Object btnAdd;
  public Object btnCancel;
  public Object btnNext;
  public Object actionButton;
  /**
   * The dialog's edit texts carry several names each: the description two, the SKU three and the
   * UPC four. All names for one edit text point to the same object once the dialog constructor has
   * run, and all are null otherwise.
   */
  public Object etDialogDescription;
  public Object itemNameEdit;
  public Object etDialogSku;
  public Object itemNumberEdit;
  public Object editText;
  public Object etDialogUpc;
  public Object upcEdit;
  public Object etUpc;
  public Object secondEditText;
  public Object rbEach;
  public Object defaultRadio;
  public Object rgEachCaseSwitch;
  public Object radioGroup;
  public Object scDialogQuantity;
  public Object quantityPicker;
  public Object tilSku;
  public Object itemNumberLayout;
  public Object inputLayout;
  public Object tilUpc;
  public Object upcLayout;
  public Object secondInputLayout;

  // Restock item card and flyer set card: one field per pair of views.
  public Object numberPicker;
  /**
   * Each combined field holds the restock card view named before Or and the flyer set view named
   * after it, so its runtime type varies. lblCostUnitSizeOrMainView is a TextView in one case and
   * a ConstraintLayout in the other, and a cast to the wrong one throws ClassCastException.
   */
  public Object lblCostUnitSizeOrMainView;
  public Object lblSellSizeOrOpenDetails;
  public Object lblUnitSizeOrSavingGroup;
  public Object tvCostOrShipsAfterGroup;
  public Object tvDescriptionOrAvailableItems;
  public Object tvNonPbBadgeOrSelectedItems;
  public Object tvOldCostOrSetDescription;
  public Object tvSellSizeOrTotalCost;
  /**
   * itemCountOrShipsAfter is the item count picker, also stored in numberPicker, for the restock
   * card. For the flyer set card it is the ships-after TextView, and numberPicker stays null.
   */
  public Object itemCountOrShipsAfter;
  public Object tvSkuOrTotalSavings;
  public Object tvUnitSizeOrNoSelectionWarning;

  // Pricebook property legend.
  public Object itemInOrderGroup;
  public Object dairyGroup;
  public Object discontinuedGroup;
  public Object replacementGroup;
  public Object recentOrderGroup;
  public Object illegalGroup;
  public Object notReturnableGroup;
  public Object perishableGroup;
  public Object restrictedGroup;
  public Object returnableGroup;
  public Object shelfTagGroup;

  /** The add-new-item dialog. */
  public FlyerItemBinding(ConstraintLayout root, Button btnAdd, Button btnCancel, Button btnNext,
      TextInputEditText etDialogDescription, TextInputEditText etDialogSku, TextInputEditText etDialogUpc,
      RadioButton rbEach, RadioGroup rgEachCaseSwitch, SwipeNumberPicker scDialogQuantity,
      TextInputLayout tilSku, TextInputLayout tilUpc) {
    this.root = root;
    this.btnAdd = btnAdd;
    this.btnCancel = btnCancel;
    this.btnNext = this.actionButton = btnNext;
    this.etDialogDescription = this.itemNameEdit = etDialogDescription;
    this.etDialogSku = this.itemNumberEdit = this.editText = etDialogSku;
    this.etDialogUpc = this.upcEdit = this.etUpc = this.secondEditText = etDialogUpc;
    this.rbEach = this.defaultRadio = rbEach;
    this.rgEachCaseSwitch = this.radioGroup = rgEachCaseSwitch;
    this.scDialogQuantity = this.quantityPicker = scDialogQuantity;
    this.tilSku = this.itemNumberLayout = this.inputLayout = tilSku;
    this.tilUpc = this.upcLayout = this.secondInputLayout = tilUpc;
  }

  /** The restock item card. */
  public FlyerItemBinding(CardView root, TextView lblCostUnitSize, TextView lblSellSize, TextView lblUnitSize,
      SwipeNumberPicker snpItemCount, TextView tvCost, TextView tvDescription, TextView tvNonPbBadge,
      TextView tvOldCost, TextView tvSellSize, TextView tvSku, TextView tvUnitSize) {
    // Only this constructor fills numberPicker; root and card receive the same CardView.
    this.root = this.card = root;
    this.lblCostUnitSizeOrMainView = lblCostUnitSize;
    this.lblSellSizeOrOpenDetails = lblSellSize;
    this.lblUnitSizeOrSavingGroup = lblUnitSize;
    this.numberPicker = this.itemCountOrShipsAfter = snpItemCount;
    this.tvCostOrShipsAfterGroup = tvCost;
    this.tvDescriptionOrAvailableItems = tvDescription;
    this.tvNonPbBadgeOrSelectedItems = tvNonPbBadge;
    this.tvOldCostOrSetDescription = tvOldCost;
    this.tvSellSizeOrTotalCost = tvSellSize;
    this.tvSkuOrTotalSavings = tvSku;
    this.tvUnitSizeOrNoSelectionWarning = tvUnitSize;
  }

  /** The flyer set card. */
  public FlyerItemBinding(CardView root, ConstraintLayout clMainView, ImageView ivOpenDetails, Group savingGroup,
      Group shipsAfterGroup, TextView tvAvailableItems, TextView tvSelectedItems, TextView tvSetDescription,
      TextView tvSetTotalCost, TextView tvShipsAfter, TextView tvTotalSavings, TextView tvWarnNoSelectedItems) {
    this.root = this.card = root;
    this.layout = this.lblCostUnitSizeOrMainView = clMainView;
    this.lblSellSizeOrOpenDetails = ivOpenDetails;
    this.lblUnitSizeOrSavingGroup = savingGroup;
    // A Group lands in a field whose name starts with tv, and the ships-after text goes to
    // itemCountOrShipsAfter, so casting by field name alone fails here.
    this.tvCostOrShipsAfterGroup = shipsAfterGroup;
    this.tvDescriptionOrAvailableItems = tvAvailableItems;
    this.tvNonPbBadgeOrSelectedItems = tvSelectedItems;
    this.tvOldCostOrSetDescription = tvSetDescription;
    this.tvSellSizeOrTotalCost = tvSetTotalCost;
    this.itemCountOrShipsAfter = tvShipsAfter;
    this.tvSkuOrTotalSavings = tvTotalSavings;
    this.tvUnitSizeOrNoSelectionWarning = tvWarnNoSelectedItems;
  }

  /** The pricebook property legend: one group per property, in the order of their ids. */
  public FlyerItemBinding(CardView root, Group critical, Group dairy, Group discontinued,
      Group discontinuedWithReplacement, Group favorite, Group illegal, Group nonReturnable, Group perishable,
      Group restricted, Group returnable, Group shelfTag) {
    this.root = this.card = root;
    // Four groups are stored under names unlike their parameters: critical in itemInOrderGroup,
    // favorite in recentOrderGroup, discontinuedWithReplacement in replacementGroup and
    // nonReturnable in notReturnableGroup.
    this.itemInOrderGroup = critical;
    this.dairyGroup = dairy;
    this.discontinuedGroup = discontinued;
    this.replacementGroup = discontinuedWithReplacement;
    this.recentOrderGroup = favorite;
    this.illegalGroup = illegal;
    this.notReturnableGroup = nonReturnable;
    this.perishableGroup = perishable;
    this.restrictedGroup = restricted;
    this.returnableGroup = returnable;
    this.shelfTagGroup = shelfTag;
  }
}
