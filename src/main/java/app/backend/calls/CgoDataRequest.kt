/*
 * Invoking this object forwards the stored id to the delegate's getCgoData.
 */
package app.backend.calls

class CgoDataRequest constructor(private val service: BackendApiClient,
	private val cgoId: Long) {
    suspend operator fun invoke() = this.service.delegate.getCgoData(this.cgoId)
}
