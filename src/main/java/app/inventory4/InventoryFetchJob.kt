/*
 * Reloads the host's inventory through an InventoryRefreshTask, then registers the host on its
 * settings, adds a zero stock-level filter and reloads the settings.
 */
package app.inventory4

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

import app.delivery.load.InventoryRefreshTask
import app.filter.StockLevelFilter

class InventoryFetchJob(
    private val host: PickingViewModel
) : suspend (CoroutineScope) -> Unit {
    /** The form the Java callers launch it in (the continuation is unused). */
    constructor(host: PickingViewModel, continuation: Continuation<*>?) : this(host)

    override suspend fun invoke(scope: CoroutineScope) {
        val inv = host.inventory
        val store = host.repository.inventoryStore
        // The loaded result replaces host.inventory, and the cast throws ClassCastException if the
        // task returns any other type.
        host.inventory = InventoryRefreshTask(inv, store).loadInBackground() as app.inventory5.InventoryEntity
        host.settings.let { itemList ->
            itemList.addListener(host)
            itemList.putItem(StockLevelFilter(0L))
            itemList.reload()
        }
    }
}
