package app.inventory4

import app.delivery.load.InventoryRefreshTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadInitialDataContinuation(
    private val owner: InventoryFilterViewModel2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null filter means an empty key list.
        val keys = owner.filter?.getFilteredItems() ?: emptyList<Any>()
        val pair = InventoryRefreshTask(
            0,
            keys
        ).loadInBackground() as Pair<*, *>

        // The result is applied on the main dispatcher.
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.Main, SmartSetLoadContinuation(owner, pair, null) as suspend CoroutineScope.() -> Unit)
    }
}
