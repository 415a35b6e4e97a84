/*
 * Invoking passes the stored store id to the delegate's getInventories.
 */
package app.backend.calls

class InventoriesRequest constructor(private val service: BackendApiClient,
	private val storeId: Long) {
    suspend operator fun invoke() = this.service.delegate.getInventories(this.storeId)
}
