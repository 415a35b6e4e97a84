package app.ui.badge

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.badge.AdapterCountObserver
import app.badge.BadgeUtils

/**
 * Keeps view's visibility in step with the adapter's item count (shown while the list is empty,
 * BadgeUtils.updateForCount), starting now: BadgeUtils.bindEmptyView with the observer in mode 0,
 * which follows content changes only (the original invoice screen's title over its invoice list).
 */
fun bindBadge(adapter: RecyclerView.Adapter<*>, view: View) {
    adapter.registerAdapterDataObserver(AdapterCountObserver(view, adapter, 0))
    BadgeUtils.updateForCount(view, adapter.itemCount)
}
