package app.inventory4

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SmartSetViewModel.LoadInitialDataContinuation() {
        // A null filter means an empty key list.
        val keys = filter?.getFilteredItems() ?: emptyList()
        val pair = InventoryRefreshTask(
            0,
            keys
        ).runInitialization()

        // The result is applied on the main dispatcher.
        withContext(Dispatchers.Main) {
            SmartSetLoadContinuation(pair)
        }
}
