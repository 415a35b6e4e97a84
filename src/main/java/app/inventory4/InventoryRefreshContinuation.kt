/*
 * Empties the owner's filter list, refetches its inventory through fetchInventory, then reloads
 * the list.
 */
package app.inventory4

import kotlinx.coroutines.CoroutineScope

class InventoryRefreshContinuation(private val owner: InventoryViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.filterSource.clearItems()
        // Throws NullPointerException when no inventory has been set on the owner yet.
        InventoryViewModel.fetchInventory(owner, owner.inventory!!)
        owner.filterSource.reload()
    }
}
