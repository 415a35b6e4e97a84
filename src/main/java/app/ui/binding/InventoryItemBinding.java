/*
 * Holds the views of one card row, for whichever of three item layouts the chosen constructor
 * serves. All three constructors take nineteen views and differ only in parameter types, so the
 * compiler picks one from the arguments. A Group then a TextView selects the smart set row, two
 * Groups select the restock row, and a TextView in second place selects the inventory row. Aliases
 * are set by chained assignment and always hold the same view as their primary name, or null
 * together with it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import com.priverel.autofittextview.AutofitTextView;
import com.priverel.numberpicker.SwipeNumberPicker;

/**
 * One binding for three item rows, each a card: a smart set's item (list_item_smart_set_item), a
 * restock item (list_item_restock_smart_set) and an inventory item (list_item_inventory_item).
 * Each constructor fills the fields of its own layout; the other layouts' fields stay null. Some
 * views are kept under two names, the ones their readers use.
 */
public final class InventoryItemBinding implements ViewBinding {

  /**
   * The card at the top of the row. All three constructors set it, and getRoot returns it.
   */
  public final CardView root;

  // list_item_smart_set_item and list_item_restock_smart_set
  public final Group groupSku;
  /**
   * Together with groupSku and tvSku, filled by both the smart set and restock constructors and
   * left null by the inventory constructor.
   */
  public final TextView lblNpb;
  public final TextView tvSku;

  // list_item_smart_set_item
  public final TextView lblCost;
  public final TextView lblGp;
  public final TextView lblSellSize;
  public final TextView lblSrp;
  public final TextView lblUnitSize;
  public final TextView tvCost;
  public final TextView tvGp;
  public final TextView tvParValue;
  public final TextView tvPosition;
  public final TextView tvSellSize;
  /**
   * Not to be confused with tvSmartSetItemDescription. This field is set only by the smart set
   * constructor, that one only by the restock constructor.
   */
  public final TextView tvSmartSetItemDesc;
  public final TextView tvSrp;
  /**
   * There are three unit size fields: this AutofitTextView for smart set rows, tvUnitSz for
   * restock rows and tvItemUnitSize for inventory rows. Each is null outside its own layout.
   */
  public final AutofitTextView tvUnitSize;
  public final TextView tvUpc;
  public final TextView tvUpc2;

  // list_item_restock_smart_set
  public final Group grRestockCase;
  public final Group grRestockEach;
  public final TextView lblEachOrderQuantity;
  public final TextView lblOrderQuantityOnHand;
  public final TextView lblOrderingQty;
  public final LinearLayout llParContainer;
  public final LinearLayout llPositionContainer;
  public final LinearLayout llUnitSzContainer;
  /** The case picker, also pickerOne. */
  public final SwipeNumberPicker snpCaseOrderQuantity;
  public final SwipeNumberPicker pickerOne;
  /** The each picker, also pickerTwo. */
  public final SwipeNumberPicker snpEachOrderQuantity;
  public final SwipeNumberPicker pickerTwo;
  public final TextView tvOrderingQty;
  public final TextView tvPar;
  public final TextView tvPositionOnShelf;
  public final TextView tvSmartSetItemDescription;
  public final TextView tvUnitSz;

  // list_item_inventory_item
  /** "Shipped: n cases", also shippedCases. */
  public final TextView lblCase;
  public final TextView shippedCases;
  /** "Shipped: n eaches", also shippedEaches. */
  public final TextView lblEach;
  public final TextView shippedEaches;
  public final TextView lblTotalAmount;
  /** The each button, also yesButton. */
  public final RadioButton rbEach;
  public final RadioButton yesButton;
  /** The case button, also noButton. */
  public final RadioButton rbCase;
  public final RadioButton noButton;
  /** The each/case switch, also eachCaseSwitch and radioGroup. */
  public final RadioGroup rgEachCaseSwitch;
  public final RadioGroup eachCaseSwitch;
  public final RadioGroup radioGroup;
  /** The quantity picker, also quantityPicker and numberPicker. */
  public final SwipeNumberPicker snpItemQuantity;
  public final SwipeNumberPicker quantityPicker;
  public final SwipeNumberPicker numberPicker;
  /** Cases shipped, also casesShipped. */
  public final TextView tvCaseCount;
  public final TextView casesShipped;
  /** Cases inventoried, also casesInventoried. */
  public final TextView tvCaseCountInventory;
  public final TextView casesInventoried;
  /** The case cost, also cost. */
  public final TextView tvCaseTotalCostInventory;
  public final TextView cost;
  /** Eaches shipped, also eachesShipped. */
  public final TextView tvEachCount;
  public final TextView eachesShipped;
  /** Eaches inventoried, also eachesInventoried. */
  public final TextView tvEachCountInventory;
  public final TextView eachesInventoried;
  /** The each cost, also bcCost. */
  public final TextView tvEachTotalCostInventory;
  public final TextView bcCost;
  /** The description, also description and autofitText. */
  public final AutofitTextView tvItemDescription;
  public final AutofitTextView description;
  public final AutofitTextView autofitText;
  /** The SKU, also sku. */
  public final TextView tvItemSku;
  public final TextView sku;
  /** The suggested retail price, also srp. */
  public final TextView tvItemSrp;
  public final TextView srp;
  /** The unit size, also unitSize. */
  public final TextView tvItemUnitSize;
  public final TextView unitSize;
  /**
   * Like lblTotalAmount, set only by the inventory constructor, and it has no alias.
   */
  public final TextView tvTotalAmount;

  /** A smart set's item row (list_item_smart_set_item). */
  public InventoryItemBinding(CardView root, Group groupSku, TextView lblCost, TextView lblGp,
      TextView lblNpb, TextView lblSellSize, TextView lblSrp, TextView lblUnitSize, TextView tvCost,
      TextView tvGp, TextView tvParValue, TextView tvPosition, TextView tvSellSize, TextView tvSku,
      TextView tvSmartSetItemDesc, TextView tvSrp, AutofitTextView tvUnitSize, TextView tvUpc,
      TextView tvUpc2) {
    // Stores the nineteen smart set views as given, with no null checks.
    this.root = root;
    this.groupSku = groupSku;
    this.lblCost = lblCost;
    this.lblGp = lblGp;
    this.lblNpb = lblNpb;
    this.lblSellSize = lblSellSize;
    this.lblSrp = lblSrp;
    this.lblUnitSize = lblUnitSize;
    this.tvCost = tvCost;
    this.tvGp = tvGp;
    this.tvParValue = tvParValue;
    this.tvPosition = tvPosition;
    this.tvSellSize = tvSellSize;
    this.tvSku = tvSku;
    this.tvSmartSetItemDesc = tvSmartSetItemDesc;
    this.tvSrp = tvSrp;
    this.tvUnitSize = tvUnitSize;
    this.tvUpc = tvUpc;
    this.tvUpc2 = tvUpc2;
    // Java requires every final field to be assigned exactly once in each constructor, so from
    // here on the restock and inventory fields are set to null. A field added to the class must be
    // assigned in all three constructors, or the class will not compile.
    this.grRestockCase = this.grRestockEach = null;
    this.lblEachOrderQuantity = this.lblOrderQuantityOnHand = this.lblOrderingQty = null;
    this.llParContainer = this.llPositionContainer = this.llUnitSzContainer = null;
    // pickerOne and pickerTwo are nulled together with the pickers they alias, so each alias stays
    // equal to its primary name.
    this.snpCaseOrderQuantity = this.pickerOne = this.snpEachOrderQuantity = this.pickerTwo = null;
    this.tvOrderingQty = this.tvPar = this.tvPositionOnShelf = this.tvSmartSetItemDescription = this.tvUnitSz = null;
    this.lblCase = this.shippedCases = this.lblEach = this.shippedEaches = this.lblTotalAmount = null;
    this.rbEach = this.yesButton = this.rbCase = this.noButton = null;
    this.rgEachCaseSwitch = this.eachCaseSwitch = this.radioGroup = null;
    this.snpItemQuantity = this.quantityPicker = this.numberPicker = null;
    this.tvCaseCount = this.casesShipped = this.tvCaseCountInventory = this.casesInventoried = null;
    this.tvCaseTotalCostInventory = this.cost = this.tvEachCount = this.eachesShipped = null;
    this.tvEachCountInventory = this.eachesInventoried = this.tvEachTotalCostInventory = this.bcCost = null;
    this.tvItemDescription = this.description = this.autofitText = null;
    this.tvItemSku = this.sku = this.tvItemSrp = this.srp = this.tvItemUnitSize = this.unitSize = null;
    this.tvTotalAmount = null;
  }

  /** A restock item row (list_item_restock_smart_set). */
  public InventoryItemBinding(CardView root, Group grRestockCase, Group grRestockEach,
      Group groupSku, TextView lblEachOrderQuantity, TextView lblNpb,
      TextView lblOrderQuantityOnHand, TextView lblOrderingQty, LinearLayout llParContainer,
      LinearLayout llPositionContainer, LinearLayout llUnitSzContainer,
      SwipeNumberPicker snpCaseOrderQuantity, SwipeNumberPicker snpEachOrderQuantity,
      TextView tvOrderingQty, TextView tvPar, TextView tvPositionOnShelf, TextView tvSku,
      TextView tvSmartSetItemDescription, TextView tvUnitSz) {
    // Stores the restock views. groupSku, lblNpb and tvSku are the three views this layout shares
    // with the smart set row.
    this.root = root;
    this.grRestockCase = grRestockCase;
    this.grRestockEach = grRestockEach;
    this.groupSku = groupSku;
    this.lblEachOrderQuantity = lblEachOrderQuantity;
    this.lblNpb = lblNpb;
    this.lblOrderQuantityOnHand = lblOrderQuantityOnHand;
    this.lblOrderingQty = lblOrderingQty;
    this.llParContainer = llParContainer;
    this.llPositionContainer = llPositionContainer;
    this.llUnitSzContainer = llUnitSzContainer;
    // Assignment is right-associative: pickerOne receives the argument first and
    // snpCaseOrderQuantity then takes the same reference, so the two fields can never differ.
    this.snpCaseOrderQuantity = this.pickerOne = snpCaseOrderQuantity;
    this.snpEachOrderQuantity = this.pickerTwo = snpEachOrderQuantity;
    this.tvOrderingQty = tvOrderingQty;
    this.tvPar = tvPar;
    this.tvPositionOnShelf = tvPositionOnShelf;
    this.tvSku = tvSku;
    this.tvSmartSetItemDescription = tvSmartSetItemDescription;
    this.tvUnitSz = tvUnitSz;
    // Nulls the smart set fields this layout does not share, then every inventory row field, so
    // the final-field rule holds.
    this.lblCost = this.lblGp = this.lblSellSize = this.lblSrp = this.lblUnitSize = null;
    this.tvCost = this.tvGp = this.tvParValue = this.tvPosition = this.tvSellSize = null;
    this.tvSmartSetItemDesc = this.tvSrp = this.tvUpc = this.tvUpc2 = null;
    this.tvUnitSize = null;
    this.lblCase = this.shippedCases = this.lblEach = this.shippedEaches = this.lblTotalAmount = null;
    this.rbEach = this.yesButton = this.rbCase = this.noButton = null;
    this.rgEachCaseSwitch = this.eachCaseSwitch = this.radioGroup = null;
    this.snpItemQuantity = this.quantityPicker = this.numberPicker = null;
    this.tvCaseCount = this.casesShipped = this.tvCaseCountInventory = this.casesInventoried = null;
    this.tvCaseTotalCostInventory = this.cost = this.tvEachCount = this.eachesShipped = null;
    this.tvEachCountInventory = this.eachesInventoried = this.tvEachTotalCostInventory = this.bcCost = null;
    this.tvItemDescription = this.description = this.autofitText = null;
    this.tvItemSku = this.sku = this.tvItemSrp = this.srp = this.tvItemUnitSize = this.unitSize = null;
    this.tvTotalAmount = null;
  }

  /** An inventory item row (list_item_inventory_item). */
  public InventoryItemBinding(CardView root, TextView lblCase, TextView lblEach,
      TextView lblTotalAmount, RadioButton rbCase, RadioButton rbEach, RadioGroup rgEachCaseSwitch,
      SwipeNumberPicker snpItemQuantity, TextView tvCaseCount, TextView tvCaseCountInventory,
      TextView tvCaseTotalCostInventory, TextView tvEachCount, TextView tvEachCountInventory,
      TextView tvEachTotalCostInventory, AutofitTextView tvItemDescription, TextView tvItemSku,
      TextView tvItemSrp, TextView tvItemUnitSize, TextView tvTotalAmount) {
    // Stores the inventory row views, most of them with one or two aliases in the same statement.
    this.root = root;
    this.lblCase = this.shippedCases = lblCase;
    this.lblEach = this.shippedEaches = lblEach;
    this.lblTotalAmount = lblTotalAmount;
    this.rbCase = this.noButton = rbCase;
    this.rbEach = this.yesButton = rbEach;
    // One RadioGroup under three names. Setting a check-change listener through radioGroup
    // replaces one set through rgEachCaseSwitch or eachCaseSwitch.
    this.rgEachCaseSwitch = this.eachCaseSwitch = this.radioGroup = rgEachCaseSwitch;
    this.snpItemQuantity = this.quantityPicker = this.numberPicker = snpItemQuantity;
    this.tvCaseCount = this.casesShipped = tvCaseCount;
    this.tvCaseCountInventory = this.casesInventoried = tvCaseCountInventory;
    this.tvCaseTotalCostInventory = this.cost = tvCaseTotalCostInventory;
    this.tvEachCount = this.eachesShipped = tvEachCount;
    this.tvEachCountInventory = this.eachesInventoried = tvEachCountInventory;
    this.tvEachTotalCostInventory = this.bcCost = tvEachTotalCostInventory;
    this.tvItemDescription = this.description = this.autofitText = tvItemDescription;
    this.tvItemSku = this.sku = tvItemSku;
    this.tvItemSrp = this.srp = tvItemSrp;
    this.tvItemUnitSize = this.unitSize = tvItemUnitSize;
    this.tvTotalAmount = tvTotalAmount;
    // None of the smart set or restock fields exist in this layout, including the three those two
    // share, so all are null. Reading tvSku from an inventory row yields null, and callers must
    // know which constructor built the binding.
    this.groupSku = null;
    this.lblNpb = this.tvSku = null;
    this.lblCost = this.lblGp = this.lblSellSize = this.lblSrp = this.lblUnitSize = null;
    this.tvCost = this.tvGp = this.tvParValue = this.tvPosition = this.tvSellSize = null;
    this.tvSmartSetItemDesc = this.tvSrp = this.tvUpc = this.tvUpc2 = null;
    this.tvUnitSize = null;
    this.grRestockCase = this.grRestockEach = null;
    this.lblEachOrderQuantity = this.lblOrderQuantityOnHand = this.lblOrderingQty = null;
    this.llParContainer = this.llPositionContainer = this.llUnitSzContainer = null;
    this.snpCaseOrderQuantity = this.pickerOne = this.snpEachOrderQuantity = this.pickerTwo = null;
    this.tvOrderingQty = this.tvPar = this.tvPositionOnShelf = this.tvSmartSetItemDescription = this.tvUnitSz = null;
  }

  /**
   * Returns the card for whichever layout built this binding. It is the only field that all three
   * constructors fill with a view.
   */
  public View getRoot() {
    return root;
  }
}
