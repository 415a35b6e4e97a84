/*
 * Runs an InventoryRefreshTask over the filter's items, then passes the resulting pair to
 * SmartSetLoadContinuation on the main dispatcher.
 */
package app.inventory4

import kotlin.coroutines.Continuation

import app.delivery.load.InventoryRefreshTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadInitialDataContinuation(
    private val owner: InventoryFilterViewModel2
) : suspend (CoroutineScope) -> Unit {
    /** The form the Java callers launch it in (the continuation is unused). */
    constructor(owner: InventoryFilterViewModel2, continuation: Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) {
        // With no filter, the task runs with an empty key list.
        val keys = owner.filter?.getFilteredItems() ?: emptyList<Any>()
        // Throws ClassCastException if the task result is not a Pair.
        val pair = InventoryRefreshTask(
            0,
            keys
        ).loadInBackground() as Pair<*, *>

        // Suspends until SmartSetLoadContinuation finishes on the main thread.
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.Main, SmartSetLoadContinuation(owner, pair, null) as suspend CoroutineScope.() -> Unit)
    }
}
