package headers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.badge.BadgeUtils;

/** The list screens' empty-text binding under the name the inventories list calls it by. */
public final class HeaderBinder {
    private HeaderBinder() {
    }

    /** BadgeUtils.bindEmptyView: view shows while the adapter is empty, from now on. */
    public static void bindTitle(RecyclerView.Adapter adapter, View view) {
        BadgeUtils.bindEmptyView(adapter, view);
    }
}
