/*
 * Invoking the instance passes the stored timestamp to the delegate's getRetailPriceOptions and
 * returns its result.
 */
package app.backend.calls

class RetailPriceOptionsRequest constructor(private val service: BackendApiClient,
	private val timestamp: Long) {
    suspend operator fun invoke() = this.service.delegate.getRetailPriceOptions(this.timestamp)
}
