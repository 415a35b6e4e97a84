package badges

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.badge.BadgeUtils

/**
 * BadgeUtils.bindEmptyView under the name the order details screen calls: emptyView shows while
 * the adapter holds no item.
 */
fun RecyclerView.Adapter<*>.attachBadge(emptyView: View) = BadgeUtils.bindEmptyView(this, emptyView)
