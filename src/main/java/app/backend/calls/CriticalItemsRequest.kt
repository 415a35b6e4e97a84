/*
 * Invoking forwards the stored criteria string unchanged to the delegate's getCriticalItems.
 */
package app.backend.calls

class CriticalItemsRequest constructor(private val service: BackendApiClient,
	private val criteria: String) {
    suspend operator fun invoke() = this.service.delegate.getCriticalItems(this.criteria)
}
