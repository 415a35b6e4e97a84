/*
 * Argument-free wrapper; invoking it returns the delegate's getFlyers result directly.
 */
package app.backend.calls

class FlyersRequest constructor(private val service: BackendApiClient) {
    suspend operator fun invoke() = this.service.delegate.getFlyers()
}
