package app.coroutine

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.order3.OrderItem
import com.google.android.material.search.SearchOrdersController

/**
 * The current order's items, published each time the stored orders are (SearchOrdersController's
 * ordersLiveData, posted when an order changes): EntityHolder.itemsUI, which the filter sheet's
 * view model (InventoryFilterViewModel2) observes to refresh its tote options.
 */
class CurrentOrderItems(private val orders: SearchOrdersController) {
    /** Made on first use, on the thread that observes it. */
    val items: LiveData<List<OrderItem>> by lazy {
        orders.ordersLiveData.map { orders.getCurrentOrder()?.items ?: emptyList() }
    }
}
