/*
 * Invoking takes no input and returns the delegate's getPreBookItems result.
 */
package app.backend.calls

class PreBookItemsRequest constructor(private val service: BackendApiClient) {
    suspend operator fun invoke() = this.service.delegate.getPreBookItems()
}
