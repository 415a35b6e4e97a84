/*
 * Suspending wrapper whose invocation returns the delegate's getVersionModel result unchanged.
 */
package app.backend.calls

class VersionModelRequest constructor(private val service: BackendApiClient) {
    suspend operator fun invoke() = this.service.delegate.getVersionModel()
}
