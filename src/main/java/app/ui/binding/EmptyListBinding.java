package app.ui.binding;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import y5.a_2;

public final class EmptyListBinding implements a_2 {
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final TextView emptyText;

    /**
     * Arguments come in the reverse of field order: the text view, the list, then the refresh
     * layout.
     */
    public EmptyListBinding(TextView emptyView, RecyclerView listView, SwipeRefreshLayout listContainer) { this.emptyText = emptyView; this.recyclerView = listView; this.refreshLayout = listContainer;    }

}
