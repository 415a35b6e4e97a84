/*
 * Invoking returns the delegate's getDeliveryOverview result for the stored overview id.
 */
package app.backend.calls

class DeliveryOverviewRequest constructor(private val service: BackendApiClient,
	private val overviewId: Long) {
    suspend operator fun invoke() = this.service.delegate.getDeliveryOverview(this.overviewId)
}
