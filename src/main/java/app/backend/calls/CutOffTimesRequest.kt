/*
 * Takes no arguments; invoking simply returns whatever the delegate's getCutOffTimes returns.
 */
package app.backend.calls

class CutOffTimesRequest constructor(private val service: BackendApiClient) {
    suspend operator fun invoke() = this.service.delegate.getCutOffTimes()
}
