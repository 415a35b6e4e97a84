/*
 * Invoking passes the stored customer id to the delegate's getOrders.
 */
package app.backend.calls

class OrdersRequest constructor(private val service: BackendApiClient,
	private val customerId: Long) {
    suspend operator fun invoke() = this.service.delegate.getOrders(this.customerId)
}
