/*
 * Must be invoked from a coroutine; returns the delegate's getIdentity result.
 */
package app.backend.calls

class IdentityRequest constructor(private val service: BackendApiClient) {
    suspend operator fun invoke() = this.service.delegate.getIdentity()
}
