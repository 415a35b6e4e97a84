/*
 * Records the send time in preferences, removes filter items 300 and 204, and refreshes orders on
 * the IO dispatcher. It then passes d()'s result to setCurrentOrder when that result is non-null,
 * and completes the presenter's item.
 */
package app.orderflow

import app.coroutine.EntityHolder
import app.order.InventorySyncAction
import app.settings.AppPreferences
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OrderSendCoroutine(private val presenter: InventorySyncAction) {
    suspend operator fun invoke() {
        (presenter.syncService as AppPreferences).prefs.edit().putLong("order_send", Date().time).apply()
        val filterManager = presenter.pricebookFilterManager
        filterManager.removeItem(300)
        filterManager.removeItem(204)
        // The refresh runs off the main thread, and the steps after it wait for it to finish.
        withContext(Dispatchers.IO) {
            AwaitFilterCoroutine(presenter)()
        }
        with((presenter.inventoryRepository as EntityHolder).searchOrders) {
            if (d() != null) {
                setCurrentOrder(d()!!)
            }
        }
        presenter.item.complete()
    }
}
