/*
 * Invoking passes storeId first and itemId second to the delegate's getParLevelQuantities.
 */
package app.backend.calls

class ParLevelQuantitiesRequest constructor(private val service: BackendApiClient,
	private val storeId: Long,
	private val itemId: Long) {
    suspend operator fun invoke() = this.service.delegate.getParLevelQuantities(this.storeId,
	    this.itemId)
}
