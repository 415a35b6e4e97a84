/*
 * Groups a list, its swipe-to-refresh layout and a no-data text; the constructor takes the text
 * first, then the list, then the refresh layout.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class RefreshListBinding implements ViewBinding {

   public final RecyclerView list;
   public final SwipeRefreshLayout refreshLayout;
   public final TextView emptyText;

   public RefreshListBinding(TextView tv_no_data, RecyclerView rv_historialPedidos, SwipeRefreshLayout swipe_refresh_layout) {
      this.list = rv_historialPedidos;
      this.refreshLayout = swipe_refresh_layout;
      this.emptyText = tv_no_data;
   }
}
