/*
 * Gives the order details screen typed access to its views, built either by calling the
 * constructor directly or through bind, which hands the root view to a shared factory. Twenty-one
 * arguments fill twenty-nine final fields, because eight fields repeat a view under another name.
 * Every alias and its original refer to one object for the binding's life.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * The order details screen. Some views are also stored under the other names that the screen reads
 * them by.
 */
public final class FragmentOrderDetailsBinding implements ViewBinding {

  public final ExtendedFloatingActionButton fabSubmit;
  public final ExtendedFloatingActionButton fab;
  public final FabHintBinding hintArrowDown;
  public final FabHintBinding fabHint;
  public final AppCompatImageView ivNonPbItem;
  public final ImageView ivOrderIcon;
  /**
   * Has no constructor parameter of its own; it is the same ImageView as ivOrderIcon.
   */
  public final ImageView ivOrderType;
  public final TextView lblSaving;
  public final MotionLayout mlOrderDetails;
  /** mlOrderDetails, under the name the order screen attaches its scroll listener to. */
  public final MotionLayout motion;
  public final RecyclerView recyclerView;
  /**
   * searchToolbar, filterBar and searchBar are one nested FlyerViewBindings object, so its views
   * are reached through that object's fields.
   */
  public final FlyerViewBindings searchToolbar;
  public final FlyerViewBindings filterBar;
  public final FlyerViewBindings searchBar;
  public final Toolbar toolbarOrderDetails;
  public final TextView tvCartonsCount;
  public final TextView tvItemsCount;
  public final TextView tvLocationNameAndCode;
  public final TextView tvMarketingFeature;
  public final TextView tvNoData;
  /**
   * This is the same TextView as tvNoData: text set through tvSelectedCount replaces the no-data
   * text, and the reverse.
   */
  public final TextView tvSelectedCount;
  public final TextView tvOrderDate;
  public final TextView tvOrderType;
  /**
   * This is the same TextView as tvOrderType, so writing through one name overwrites text written
   * through the other.
   */
  public final TextView tvOrderNo;
  public final TextView tvPackCount;
  public final TextView tvSaving;
  public final TextView tvTotal;
  public final View viewDivider;
  public final View viewDividerPacks;

  /**
   * Arguments come in field order, minus the aliases. Same-typed neighbours, such as the many
   * TextViews, still compile when swapped and bind the wrong view.
   */
  public FragmentOrderDetailsBinding(ExtendedFloatingActionButton fabSubmit, FabHintBinding hintArrowDown, AppCompatImageView
      ivNonPbItem, ImageView ivOrderIcon, TextView lblSaving, MotionLayout mlOrderDetails, RecyclerView
      recyclerView, FlyerViewBindings searchToolbar, Toolbar toolbarOrderDetails, TextView tvCartonsCount,
      TextView tvItemsCount, TextView tvLocationNameAndCode, TextView tvMarketingFeature, TextView
      tvNoData, TextView tvOrderDate, TextView tvOrderType, TextView tvPackCount, TextView tvSaving,
      TextView tvTotal, View viewDivider, View viewDividerPacks) {
    this.fabSubmit = this.fab = fabSubmit;
    this.hintArrowDown = this.fabHint = hintArrowDown;
    this.ivNonPbItem = ivNonPbItem;
    this.ivOrderIcon = this.ivOrderType = ivOrderIcon;
    this.lblSaving = lblSaving;
    this.mlOrderDetails = mlOrderDetails;
    this.motion = mlOrderDetails;
    this.recyclerView = recyclerView;
    this.searchToolbar = this.filterBar = this.searchBar = searchToolbar;
    this.toolbarOrderDetails = toolbarOrderDetails;
    this.tvCartonsCount = tvCartonsCount;
    this.tvItemsCount = tvItemsCount;
    this.tvLocationNameAndCode = tvLocationNameAndCode;
    this.tvMarketingFeature = tvMarketingFeature;
    this.tvNoData = this.tvSelectedCount = tvNoData;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderType = this.tvOrderNo = tvOrderType;
    this.tvPackCount = tvPackCount;
    this.tvSaving = tvSaving;
    this.tvTotal = tvTotal;
    this.viewDivider = viewDivider;
    this.viewDividerPacks = viewDividerPacks;
  }

  /** Binds fragment_order_details; the lookups are those of OrderDetailsBindingFactory. */
  public static FragmentOrderDetailsBinding bind(View rootView) {
    // The factory result is cast at runtime: an object of another type throws ClassCastException,
    // while null passes the cast and is returned as null.
    return (FragmentOrderDetailsBinding) app.ui.OrderDetailsBindingFactory.FACTORY.invoke(rootView);
  }
}
