/*
 * Invoking the instance suspends on the client delegate's getSmartSets and returns its result.
 */
package app.backend.calls

class SmartSetsRequest constructor(private val service: BackendApiClient) {
    suspend operator fun invoke() = this.service.delegate.getSmartSets()
}
