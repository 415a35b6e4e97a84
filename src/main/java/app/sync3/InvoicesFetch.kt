/*
 * Wraps one invoice-model request as a callable object, passing the pair's two numbers as Long
 * arguments.
 */
package app.sync3

import app.backend.calls.SyncManager

class InvoicesFetch(
    private val webApi: SyncManager,
    private val request: Pair<Number, Number>
) {
    suspend operator fun invoke() =
        webApi.acquireApi().getInvoicesModel(
            request.first.toInt().toLong(),
            request.second.toLong()
        )
}
