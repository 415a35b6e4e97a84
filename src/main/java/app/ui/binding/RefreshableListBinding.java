package app.ui.binding;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.priverel.utils.ui.DotProgressBar;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a list, its pull-to-refresh wrapper and its loading dots. The arguments are stored as
 * passed, with no null checks.
 */
public final class RefreshableListBinding implements ViewBinding {
  public final DotProgressBar loadingIndicator;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefresh;

  public RefreshableListBinding(DotProgressBar loadingIndicator, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh) {
    this.loadingIndicator = loadingIndicator;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }
}
