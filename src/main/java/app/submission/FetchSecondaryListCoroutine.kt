package app.submission

import app.core.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class FetchSecondaryListCoroutine(
    private val locationId: Int
) : suspend (CoroutineScope) -> List<*> {

    /** Made by the async launchers (ExportSuspendLambda, ImportSuspendLambda, SyncSuspendLambda) with their frame's completion. */
    constructor(locationId: Int, completion: Continuation<*>?) : this(locationId)

    /** The fetch as an async block in [scope]. */
    override suspend fun invoke(scope: CoroutineScope): List<*> = run()
    
    suspend fun run(): List<*> {
        val dao = AppUtils.invoiceDao()
        // Returns the invoices for the location as a new mutable list.
        return dao.getInvoicesByInventory(locationId).toMutableList()
    }
}
