package app.badge;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * List helpers: the "no data" view that shows while an adapter is empty, and the switch that lets
 * the promo and new-item lists skip their item filters.
 */
public abstract class BadgeUtils {
    /** When set, the repositories return their cached lists without filtering them. */
    public static boolean enabled;

    public static boolean getBypassFilter() {
        return enabled;
    }

    /** Shows emptyView while count is 0 and hides it otherwise. */
    public static void updateForCount(View emptyView, int count) {
        emptyView.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
    }

    /** bindEmptyView under the name the CGO details screen calls. */
    public static void attach(RecyclerView.Adapter adapter, View emptyView) {
        bindEmptyView(adapter, emptyView);
    }

    /** Keeps emptyView's visibility in step with the adapter's item count, starting now. */
    public static void bindEmptyView(RecyclerView.Adapter adapter, View emptyView) {
        adapter.registerAdapterDataObserver(new AdapterCountObserver(emptyView, adapter, 1));
        updateForCount(emptyView, adapter.getItemCount());
    }
}
