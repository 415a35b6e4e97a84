/*
 * Invoking the instance suspends on the client delegate's getPromoPowers and returns its result.
 */
package app.backend.calls

class PromoPowersRequest constructor(private val service: BackendApiClient) {
    suspend operator fun invoke() = this.service.delegate.getPromoPowers()
}
