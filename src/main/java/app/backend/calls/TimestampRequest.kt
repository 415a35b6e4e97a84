/*
 * Suspending wrapper whose invocation returns the delegate's getTimestamp result unchanged.
 */
package app.backend.calls

class TimestampRequest constructor(private val service: BackendApiClient) {
    suspend operator fun invoke() = this.service.delegate.getTimestamp()
}
