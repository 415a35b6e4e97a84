/*
 * Invoking passes the stored category id to the delegate's getItems.
 */
package app.backend.calls

class ItemsRequest constructor(private val service: BackendApiClient,
	private val categoryId: Long) {
    suspend operator fun invoke() = this.service.delegate.getItems(this.categoryId)
}
