package app.orderflow

import app.order.InventorySyncAction

class AwaitFilterCoroutine(private val presenter: InventorySyncAction) {
    suspend operator fun invoke() {
        // OrderSendCoroutine calls this inside Dispatchers.IO.
        presenter.inventoryRepository.searchOrders.t()
    }
}
