/*
 * Invoking takes no input and returns the delegate's getNewItems result.
 */
package app.backend.calls

class NewItemsRequest constructor(private val service: BackendApiClient) {
    suspend operator fun invoke() = this.service.delegate.getNewItems()
}
