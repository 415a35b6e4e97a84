/*
 * Invoking passes dateFrom then dateTo, in that order, to the delegate's getInvoicesModel.
 */
package app.backend.calls

class InvoicesModelRequest constructor(private val service: BackendApiClient,
	private val dateFrom: Long,
	private val dateTo: Long) {
    suspend operator fun invoke() = this.service.delegate.getInvoicesModel(this.dateFrom,
	    this.dateTo)
}
