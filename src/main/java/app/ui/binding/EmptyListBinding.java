/*
 * Holds a swipe-to-refresh container, its list and the text shown when the list is empty; the
 * constructor takes them in reverse field order, with the empty text first.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class EmptyListBinding implements ViewBinding {
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final TextView emptyText;

    public EmptyListBinding(TextView emptyView, RecyclerView listView, SwipeRefreshLayout listContainer) { this.emptyText = emptyView; this.recyclerView = listView; this.refreshLayout = listContainer;    }

}
