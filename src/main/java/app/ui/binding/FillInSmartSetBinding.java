/*
 * Gives the fill-in row's code typed access to the row's views, all set once in the constructor
 * and final afterward. Nineteen fields come from seventeen arguments because each of the two
 * order-quantity pickers is stored twice. getRoot hands back the card, as the ViewBinding contract
 * requires.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import com.priverel.numberpicker.SwipeNumberPicker;

/**
 * Binding of a smart set's fill-in row (list_item_fill_in_smart_set), whose root is the card. The
 * case picker is also firstPicker and the each picker secondPicker.
 */
public final class FillInSmartSetBinding implements ViewBinding {

  public final CardView root;
  public final Group grCase;
  public final Group grEach;
  public final Group groupSku;
  public final TextView lblCaseOrderQuantity;
  public final TextView lblEachOrderQuantity;
  public final TextView lblNpb;
  public final LinearLayout llParContainer;
  public final LinearLayout llPositionContainer;
  public final LinearLayout llUnitSzContainer;
  public final SwipeNumberPicker snpCaseOrderQuantity;
  public final SwipeNumberPicker firstPicker;
  public final SwipeNumberPicker snpEachOrderQuantity;
  public final SwipeNumberPicker secondPicker;
  public final TextView tvPar;
  public final TextView tvPositionOnShelf;
  public final TextView tvSku;
  public final TextView tvSmartSetItemDescription;
  public final TextView tvUnitSz;

  /**
   * Arguments follow field order but skip firstPicker and secondPicker, which have no parameters
   * of their own.
   */
  public FillInSmartSetBinding(CardView root, Group grCase, Group grEach, Group groupSku,
      TextView lblCaseOrderQuantity, TextView lblEachOrderQuantity, TextView lblNpb,
      LinearLayout llParContainer, LinearLayout llPositionContainer,
      LinearLayout llUnitSzContainer, SwipeNumberPicker snpCaseOrderQuantity,
      SwipeNumberPicker snpEachOrderQuantity, TextView tvPar, TextView tvPositionOnShelf,
      TextView tvSku, TextView tvSmartSetItemDescription, TextView tvUnitSz) {
    this.root = root;
    this.grCase = grCase;
    this.grEach = grEach;
    this.groupSku = groupSku;
    this.lblCaseOrderQuantity = lblCaseOrderQuantity;
    this.lblEachOrderQuantity = lblEachOrderQuantity;
    this.lblNpb = lblNpb;
    this.llParContainer = llParContainer;
    this.llPositionContainer = llPositionContainer;
    this.llUnitSzContainer = llUnitSzContainer;
    // The chained assignment puts one picker reference in both fields, so a value or listener set
    // through firstPicker shows on the case picker; no copy is made.
    this.snpCaseOrderQuantity = this.firstPicker = snpCaseOrderQuantity;
    this.snpEachOrderQuantity = this.secondPicker = snpEachOrderQuantity;
    this.tvPar = tvPar;
    this.tvPositionOnShelf = tvPositionOnShelf;
    this.tvSku = tvSku;
    this.tvSmartSetItemDescription = tvSmartSetItemDescription;
    this.tvUnitSz = tvUnitSz;
  }

  /**
   * Returns the CardView passed to the constructor, typed only as View; callers needing card
   * methods can read root directly.
   */
  public View getRoot() {
    return root;
  }
}
