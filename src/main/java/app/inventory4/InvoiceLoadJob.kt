package app.inventory4

import kotlinx.coroutines.CoroutineScope

import app.delivery.load.DataBuilderTask
import app.invoice.InvoiceType
import app.home.menu.DisabledInvoiceFilter
import app.home.menu.ItemMapper

class InvoiceLoadJob(
    private val host: PrinterViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any other config throws IllegalStateException, leaving host state unchanged.
        // a credit order's original invoice page (CREDIT) lists the invoices, no credits.
        val result = when (host.config) {
            InvoiceType.INVENTORY, InvoiceType.CREDIT -> DisabledInvoiceFilter().execute(DataBuilderTask(0).loadInBackground())
            else -> error("Incorrect Invoice Type")
        }
        // Stored first; the mapper then reads it back from stateHolder.
        host.stateHolder = result
        val mapped = ItemMapper(1).execute(host.stateHolder)
        host.mutableState.value = mapped
    }
}
