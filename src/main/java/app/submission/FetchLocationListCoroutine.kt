package app.submission

import app.core.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class FetchLocationListCoroutine(
    private val locationId: Int
) : suspend (CoroutineScope) -> List<*> {

    /** Made by the async launchers (ExportSuspendLambda, ImportSuspendLambda, SyncSuspendLambda) with their frame's completion. */
    constructor(locationId: Int, completion: Continuation<*>?) : this(locationId)

    /** The fetch as an async block in [scope]. */
    override suspend fun invoke(scope: CoroutineScope): List<*> = run()
    
    suspend fun run(): List<*> {
        val dao = AppUtils.feeDao()
        // Returns the fees for the location as a new mutable list, separate from the DAO result.
        return dao.getFeesByInventory(locationId).toMutableList()
    }
}
