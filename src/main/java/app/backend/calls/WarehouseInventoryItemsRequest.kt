/*
 * Invoking passes the stored Int warehouse id, not a Long, to the delegate's
 * getWarehouseInventoryItems.
 */
package app.backend.calls

class WarehouseInventoryItemsRequest constructor(private val service: BackendApiClient,
	private val warehouseId: Int) {
    suspend operator fun invoke() = this.service.delegate.getWarehouseInventoryItems(this.warehouseId)
}
