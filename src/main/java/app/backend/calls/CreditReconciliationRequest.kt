/*
 * Calling the instance suspends while the delegate's getCreditReconciliation runs with the stored
 * reconciliation id.
 */
package app.backend.calls

class CreditReconciliationRequest constructor(private val service: BackendApiClient,
	private val reconciliationId: Long) {
    suspend operator fun invoke() = this.service.delegate.getCreditReconciliation(this.reconciliationId)
}
