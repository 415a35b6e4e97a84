/*
 * Refreshes the orders held by the presenter's inventory repository, which must be an
 * EntityHolder.
 */
package app.orderflow

import app.coroutine.EntityHolder
import app.order.InventorySyncAction

class AwaitFilterCoroutine(private val presenter: InventorySyncAction) {
    suspend operator fun invoke() {
        (presenter.inventoryRepository as EntityHolder).orders.refreshOrders()
    }
}
