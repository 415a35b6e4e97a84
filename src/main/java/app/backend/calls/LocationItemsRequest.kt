/*
 * Invoking passes locationId first and subsetId second to the delegate's getLocationItems,
 * returning its result.
 */
package app.backend.calls

class LocationItemsRequest constructor(private val service: BackendApiClient,
	private val locationId: Long,
	private val subsetId: Long) {
    suspend operator fun invoke() = this.service.delegate.getLocationItems(this.locationId,
	    this.subsetId)
}
