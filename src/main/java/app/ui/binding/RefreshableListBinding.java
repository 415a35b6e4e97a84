/*
 * Holds a list screen's progress indicator, RecyclerView and SwipeRefreshLayout, with the
 * indicator and refresh layout each reachable under two field names.
 */
package app.ui.binding;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.priverel.utils.ui.DotProgressBar;

import androidx.viewbinding.ViewBinding;

public final class RefreshableListBinding implements ViewBinding {
  public final DotProgressBar loadingIndicator;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefresh;

  /** The same views under the names the new items screen reads. */
  public final DotProgressBar pbListLoading;

  public final SwipeRefreshLayout refreshLayout;

  public RefreshableListBinding(DotProgressBar loadingIndicator, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh) {
    // Chained assignment gives both final fields the same object, so loadingIndicator and
    // pbListLoading, and likewise swipeRefresh and refreshLayout, never differ.
    this.loadingIndicator = this.pbListLoading = loadingIndicator;
    this.recyclerView = recyclerView;
    this.swipeRefresh = this.refreshLayout = swipeRefresh;
  }
}
