/*
 * Holds the delivery check-in screen's views in final fields. Fifteen constructor arguments fill
 * twenty-nine fields: most views get a second name, and tvNoData gets two extra names, all
 * pointing to the same object. Only progressBar and tvTotalCost are stored once, so state changed
 * through any other name is seen through each of that view's names.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.priverel.autofittextview.AutofitTextView;
import com.priverel.utils.ui.DotProgressBar;

/**
 * The delivery check-in details screen. Views are also stored under the other names that the
 * screen and its observers read them by.
 */
public final class DeliveryCheckInDetailsBinding implements ViewBinding {

  public final MaterialButton btnExtendSummary;
  public final MaterialButton detailsButton;
  public final FloatingActionButton fabScan;
  public final FloatingActionButton actionButton;
  public final FrameLayout flProgress;
  public final FrameLayout progressContainer;
  public final DotProgressBar progressBar;
  public final RecyclerView rvInventoryItems;
  public final RecyclerView list;
  public final TabLayout tlDeliveryCheckin;
  public final TabLayout tabs;
  public final Toolbar toolbarCheckin;
  public final Toolbar toolbar;
  public final FlyerViewBindings toolbarSearchDeliveryCheckin;
  public final FlyerViewBindings toolbarSearch;
  /**
   * tvHeaderName and showFilterButton are the same TextView, so a click listener set on
   * showFilterButton is set on the header name view.
   */
  public final TextView tvHeaderName;
  public final TextView showFilterButton;
  public final TextView tvLocationInfoCheckin;
  public final TextView locationText;
  public final TextView tvNoData;
  public final TextView emptyView;
  public final TextView tvNoItems;
  public final TextView tvPiecesDeliveredCountCheckin;
  public final TextView tvPiecesInventoried;
  /**
   * Typed as AutofitTextView, so the shipped count and total cost fields offer that class's
   * methods as well as TextView's.
   */
  public final AutofitTextView tvPiecesShippedCountCheckin;
  public final AutofitTextView tvPiecesShipped;
  public final AutofitTextView tvTotalCost;
  public final TextView tvTotalInvoices;
  public final TextView tvInvoices;

  /**
   * No argument is checked, so a null view is stored as given and fails only on its first use
   * through any of its names.
   */
  public DeliveryCheckInDetailsBinding(MaterialButton btnExtendSummary, FloatingActionButton fabScan, FrameLayout flProgress,
      DotProgressBar progressBar, RecyclerView rvInventoryItems, TabLayout tlDeliveryCheckin, Toolbar
      toolbarCheckin, FlyerViewBindings toolbarSearchDeliveryCheckin, TextView tvHeaderName, TextView
      tvLocationInfoCheckin, TextView tvNoData, TextView tvPiecesDeliveredCountCheckin, AutofitTextView
      tvPiecesShippedCountCheckin, AutofitTextView tvTotalCost, TextView tvTotalInvoices) {
    this.btnExtendSummary = this.detailsButton = btnExtendSummary;
    this.fabScan = this.actionButton = fabScan;
    this.flProgress = this.progressContainer = flProgress;
    this.progressBar = progressBar;
    this.rvInventoryItems = this.list = rvInventoryItems;
    this.tlDeliveryCheckin = this.tabs = tlDeliveryCheckin;
    this.toolbarCheckin = this.toolbar = toolbarCheckin;
    // toolbarSearch and toolbarSearchDeliveryCheckin hold one FlyerViewBindings instance, not two.
    this.toolbarSearchDeliveryCheckin = this.toolbarSearch = toolbarSearchDeliveryCheckin;
    this.tvHeaderName = this.showFilterButton = tvHeaderName;
    this.tvLocationInfoCheckin = this.locationText = tvLocationInfoCheckin;
    // Three fields, one view: hiding emptyView also hides tvNoData and tvNoItems, since all three
    // are the same TextView.
    this.tvNoData = this.emptyView = this.tvNoItems = tvNoData;
    this.tvPiecesDeliveredCountCheckin = this.tvPiecesInventoried = tvPiecesDeliveredCountCheckin;
    this.tvPiecesShippedCountCheckin = this.tvPiecesShipped = tvPiecesShippedCountCheckin;
    // Not aliased: tvTotalCost has only this name, as does progressBar.
    this.tvTotalCost = tvTotalCost;
    this.tvTotalInvoices = this.tvInvoices = tvTotalInvoices;
  }
}
