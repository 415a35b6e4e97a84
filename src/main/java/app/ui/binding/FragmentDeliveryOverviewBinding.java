/*
 * Collects the views of the delivery overview so its code can write each value and show or hide
 * each row through a field. All fields are final and set once, each from the constructor argument
 * of the same name, except statusBadges, which reuses the badge binding. Many Group fields have a
 * TextView of matching name, such as totalPriceGroup and tvTotalPrice. The Group sets visibility
 * for every view the layout puts in it, while the TextView affects only itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.priverel.custom_views.DeliveryStepsProgressView;

/**
 * The delivery overview: delivery steps, badges, totals and their groups. The badges are also
 * stored as statusBadges.
 */
public final class FragmentDeliveryOverviewBinding implements ViewBinding {

  public final ScrollView root;
  /**
   * Setting visibility on any of these ConstraintLayout groups applies to every view the layout
   * references in that group. Hiding one therefore hides a label and its value together only if
   * the layout lists both.
   */
  public final Group acceptedByGroup;
  public final Group containersGroup;
  public final Group creditedItemsGroup;
  public final CardView cvTemperatureControl;
  public final Group deliveryDateTimeGroup;
  public final Group dispatchDateGroup;
  public final Group emptyContainersGroup;
  public final Group fullCasesGroup;
  public final Group itemsToPickUpGroup;
  public final AppCompatImageView ivInfoBadge;
  public final AppCompatImageView ivTilda;
  public final Group knownShortageGroup;
  public final TextView lblDeliveryDateTime;
  public final TextView lblEmptyContainers;
  public final TextView lblItemsToPickUp;
  public final TextView lblLocation;
  public final TextView lblWarehouse;
  /**
   * These LinearLayout containers hold the credit total and date hints; tvDateHintText is a
   * separate field and is not reached through llDateHintContainer.
   */
  public final LinearLayout llCreditTotalHintContainer;
  public final LinearLayout llDateHintContainer;
  /**
   * Shows no rows until both an adapter and a layout manager are set on it.
   */
  public final RecyclerView lvTotalInvoices;
  /**
   * A DeliveryStepsProgressView, not an Android ProgressBar, so ProgressBar methods do not apply
   * to it.
   */
  public final DeliveryStepsProgressView progressBar;
  /**
   * Holds a whole nested OrdersListBinding, so its views are reached one level deeper, through
   * that object's own fields.
   */
  public final OrdersListBinding rlDeliveryBadges;
  public final OrdersListBinding statusBadges;
  public final Group skipReasonGroup;
  public final Group totalCreditedGroup;
  public final Group totalPriceGroup;
  public final TextView tvAcceptedBy;
  public final TextView tvContainers;
  public final TextView tvCreditedItems;
  public final TextView tvDateHintText;
  public final TextView tvDeliveryDateTime;
  public final TextView tvDispatchDate;
  public final TextView tvEmptyContainers;
  public final TextView tvFullCases;
  public final TextView tvItemsToPickUp;
  public final TextView tvKnownShortage;
  public final TextView tvSkipReason;
  public final TextView tvTotalCredited;
  public final TextView tvTotalPrice;
  /**
   * Typed only as View, so code using these fields gets only View methods unless it casts.
   */
  public final View vDividerDate;
  public final View vDividerShortage;
  public final View vDividerTotals;
  public final View vHintClickArea;

  /**
   * Takes forty-three arguments in field order, with no parameter for statusBadges. Many share the
   * Group or TextView type, so two swapped arguments still compile and bind the wrong view with no
   * error.
   */
  public FragmentDeliveryOverviewBinding(ScrollView root, Group acceptedByGroup, Group containersGroup, Group creditedItemsGroup, CardView
      cvTemperatureControl, Group deliveryDateTimeGroup, Group dispatchDateGroup, Group
      emptyContainersGroup, Group fullCasesGroup, Group itemsToPickUpGroup, AppCompatImageView
      ivInfoBadge, AppCompatImageView ivTilda, Group knownShortageGroup, TextView lblDeliveryDateTime,
      TextView lblEmptyContainers, TextView lblItemsToPickUp, TextView lblLocation, TextView lblWarehouse,
      LinearLayout llCreditTotalHintContainer, LinearLayout llDateHintContainer, RecyclerView
      lvTotalInvoices, DeliveryStepsProgressView progressBar, OrdersListBinding rlDeliveryBadges, Group
      skipReasonGroup, Group totalCreditedGroup, Group totalPriceGroup, TextView tvAcceptedBy, TextView
      tvContainers, TextView tvCreditedItems, TextView tvDateHintText, TextView tvDeliveryDateTime,
      TextView tvDispatchDate, TextView tvEmptyContainers, TextView tvFullCases, TextView tvItemsToPickUp,
      TextView tvKnownShortage, TextView tvSkipReason, TextView tvTotalCredited, TextView tvTotalPrice,
      View vDividerDate, View vDividerShortage, View vDividerTotals, View vHintClickArea) {
    this.root = root;
    this.acceptedByGroup = acceptedByGroup;
    this.containersGroup = containersGroup;
    this.creditedItemsGroup = creditedItemsGroup;
    this.cvTemperatureControl = cvTemperatureControl;
    this.deliveryDateTimeGroup = deliveryDateTimeGroup;
    this.dispatchDateGroup = dispatchDateGroup;
    this.emptyContainersGroup = emptyContainersGroup;
    this.fullCasesGroup = fullCasesGroup;
    this.itemsToPickUpGroup = itemsToPickUpGroup;
    this.ivInfoBadge = ivInfoBadge;
    this.ivTilda = ivTilda;
    this.knownShortageGroup = knownShortageGroup;
    this.lblDeliveryDateTime = lblDeliveryDateTime;
    this.lblEmptyContainers = lblEmptyContainers;
    this.lblItemsToPickUp = lblItemsToPickUp;
    this.lblLocation = lblLocation;
    this.lblWarehouse = lblWarehouse;
    this.llCreditTotalHintContainer = llCreditTotalHintContainer;
    this.llDateHintContainer = llDateHintContainer;
    this.lvTotalInvoices = lvTotalInvoices;
    this.progressBar = progressBar;
    // The chained assignment stores one reference twice; changes made through either name reach
    // the same nested binding.
    this.rlDeliveryBadges = this.statusBadges = rlDeliveryBadges;
    this.skipReasonGroup = skipReasonGroup;
    this.totalCreditedGroup = totalCreditedGroup;
    this.totalPriceGroup = totalPriceGroup;
    this.tvAcceptedBy = tvAcceptedBy;
    this.tvContainers = tvContainers;
    this.tvCreditedItems = tvCreditedItems;
    this.tvDateHintText = tvDateHintText;
    this.tvDeliveryDateTime = tvDeliveryDateTime;
    this.tvDispatchDate = tvDispatchDate;
    this.tvEmptyContainers = tvEmptyContainers;
    this.tvFullCases = tvFullCases;
    this.tvItemsToPickUp = tvItemsToPickUp;
    this.tvKnownShortage = tvKnownShortage;
    this.tvSkipReason = tvSkipReason;
    this.tvTotalCredited = tvTotalCredited;
    this.tvTotalPrice = tvTotalPrice;
    this.vDividerDate = vDividerDate;
    this.vDividerShortage = vDividerShortage;
    this.vDividerTotals = vDividerTotals;
    this.vHintClickArea = vHintClickArea;
  }
}
