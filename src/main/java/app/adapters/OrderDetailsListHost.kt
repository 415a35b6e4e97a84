package app.adapters

import androidx.appcompat.view.ActionMode
import com.priverel.fragments.OrderDetailsFragment

/** The order details screen's item list adapter, as [OrderItemsAdapter] names it. */
val OrderDetailsFragment.orderItemsAdapter: OrderItemsAdapter
    get() = adapter

/** The action mode that the screen keeps open while items are selected. */
var OrderDetailsFragment.mItemAction: ActionMode?
    get() = actionMode
    set(value) {
        actionMode = value
    }
