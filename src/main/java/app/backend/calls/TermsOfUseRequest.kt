/*
 * Suspending wrapper whose invocation returns the delegate's getTermsOfUse result unchanged.
 */
package app.backend.calls

class TermsOfUseRequest constructor(private val service: BackendApiClient) {
    suspend operator fun invoke() = this.service.delegate.getTermsOfUse()
}
