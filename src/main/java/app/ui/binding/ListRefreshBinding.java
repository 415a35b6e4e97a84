/*
 * Groups a list, its dot progress bar, a swipe-to-refresh layout and a no-data text for one
 * screen. The constructor stores each argument as given, mapping recycler_view to list and
 * tv_no_data to text.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.priverel.utils.ui.DotProgressBar;

import androidx.viewbinding.ViewBinding;

public final class ListRefreshBinding implements ViewBinding {

   public final RecyclerView list;
   public final DotProgressBar progressBar;
   public final SwipeRefreshLayout refreshLayout;
   public final TextView text;

   public ListRefreshBinding(RecyclerView recycler_view, DotProgressBar progress_bar, SwipeRefreshLayout refresh_layout, TextView tv_no_data) {
      this.list = recycler_view;
      this.progressBar = progress_bar;
      this.refreshLayout = refresh_layout;
      this.text = tv_no_data;
   }
}
