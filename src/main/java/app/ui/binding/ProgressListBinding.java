/*
 * Binds a refreshable list screen whose root is a RelativeLayout. bind looks up five required
 * child views in order and passes them to the constructor, which also stores the progress
 * container and the no-data text under extra names. A missing view ends in a NullPointerException
 * naming the first absent id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.priverel.coremark.R;
import com.priverel.utils.ui.DotProgressBar;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ProgressListBinding implements ViewBinding {

  public final RelativeLayout root;
  public final FrameLayout progressContainer;
  public final DotProgressBar progressBar;
  public final RecyclerView recyclerView;
  public final SwipeRefreshLayout refreshLayout;
  public final TextView noDataText;
  /** The no-data text, under the names the list screens read. */
  public final TextView emptyText;
  public final TextView emptyView;
  /** progressContainer under the name the flyer lists read it by. */
  public final FrameLayout flProgress;

  public ProgressListBinding(RelativeLayout root, FrameLayout progressContainer, DotProgressBar progressBar, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
      TextView noDataText) {
    this.root = root;
    this.progressContainer = progressContainer;
    this.flProgress = progressContainer;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    // The chained assignment points all three empty-text fields at one view, so changing it
    // through any name changes it for all.
    this.noDataText = this.emptyText = this.emptyView = noDataText;
  }

  /**
   * Each lookup sets id first, so a break leaves id at the view that was not found. For example,
   * with fl_progress and progress_bar present but recycler_view absent, the message names
   * recycler_view.
   */
  public static ProgressListBinding bind(View rootView) {
    FrameLayout progressContainer;
    DotProgressBar progressBar;
    RecyclerView recyclerView;
    SwipeRefreshLayout refreshLayout;
    TextView noDataText;
    String missingId;
    int id;
    missingId: {
      id = R.id.fl_progress;
      progressContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.fl_progress);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      progressBar = (DotProgressBar) ViewBindings.findChildViewById(rootView, R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      noDataText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_no_data);
      if (noDataText == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a RelativeLayout
      // fails with ClassCastException rather than a missing view error.
      return new ProgressListBinding((RelativeLayout) rootView, progressContainer, progressBar, recyclerView, refreshLayout, noDataText);
    }
    missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
