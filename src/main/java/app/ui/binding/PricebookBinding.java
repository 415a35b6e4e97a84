/*
 * Holds the price book screen's views in final fields, some under more than one name. The
 * constructor takes eight views and fans four of them out by chained assignment, so each extra
 * name shares the reference of the view it came from. Nothing is checked, and a null argument
 * leaves every name for that view null.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.priverel.utils.ui.DotProgressBar;

/**
 * The price book screen. Views are also stored under the other names that the screen reads them
 * by.
 */
public final class PricebookBinding implements ViewBinding {

  public final AppBarLayout appBarSearch;
  public final FloatingActionButton fabScan;
  public final FloatingActionButton actionButton;
  public final FrameLayout flProgress;
  public final DotProgressBar progressBar;
  public final RecyclerView recyclerView;
  public final RecyclerView itemList;
  public final SwipeRefreshLayout refreshLayout;
  public final FlyerViewBindings searchFilterBar;
  public final FlyerViewBindings searchBar;
  /** searchBar under the name the active filters observer reads it by. */
  public final FlyerViewBindings toolbarLayout;
  public final TextView tvNoItems;
  public final TextView badgeView;

  public PricebookBinding(AppBarLayout appBarSearch, FloatingActionButton fabScan, FrameLayout flProgress, DotProgressBar
      progressBar, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, FlyerViewBindings
      searchFilterBar, TextView tvNoItems) {
    this.appBarSearch = appBarSearch;
    // actionButton is assigned first and fabScan takes the same value, so either name reaches the
    // one scan button.
    this.fabScan = this.actionButton = fabScan;
    this.flProgress = flProgress;
    this.progressBar = progressBar;
    this.recyclerView = this.itemList = recyclerView;
    this.refreshLayout = refreshLayout;
    // Three fields, one object. searchFilterBar is a FlyerViewBindings, so its views are reached
    // through that type's fields under any of the three names.
    this.searchFilterBar = this.searchBar = this.toolbarLayout = searchFilterBar;
    this.tvNoItems = this.badgeView = tvNoItems;
  }
}
