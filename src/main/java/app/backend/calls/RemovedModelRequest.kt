/*
 * Invoking the instance passes the stored timestamp to the delegate's getRemovedModel, returning
 * its result.
 */
package app.backend.calls

class RemovedModelRequest constructor(private val service: BackendApiClient,
	private val timestamp: Long) {
    suspend operator fun invoke() = this.service.delegate.getRemovedModel(this.timestamp)
}
