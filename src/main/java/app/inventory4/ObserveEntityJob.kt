/*
 * Reloads the host's inventory and pushes it into the store's items data, then points the filter
 * source at its id and reloads it. Last, it rewires the host's mediators so three sources each
 * feed a ModelCallback with its own code.
 */
package app.inventory4

import kotlin.coroutines.Continuation

import app.ui.ForwardingObserver
import kotlinx.coroutines.CoroutineScope

class ObserveEntityJob(
    private val host: InventoryViewModel
) : suspend (CoroutineScope) -> Unit {
    /** The form PhysicalInventoryDetailsActivity launches it in (the continuation is unused). */
    constructor(host: InventoryViewModel, continuation: Continuation<*>?) : this(host)

    override suspend fun invoke(scope: CoroutineScope) {
        // Throws NullPointerException when the host has no inventory; later lines reread
        // host.inventory after fetchInventory.
        val arg = host.inventory!!
        InventoryViewModel.fetchInventory(host, arg)
        val invStore = host.repository.inventoryStore
        host.inventory!!.also(invStore.itemsData::setValue)
        host.filterSource.selectedId = host.inventory!!.inventoryId
        host.filterSource.addListener(host)
        host.filterSource.reload()
        host.statusData.run {
            val m = host
            val holder = m.repository.inventoryStore
            // Each source is removed before it is added again because MediatorLiveData rejects
            // re-adding a source with a different observer, and every run creates new
            // ForwardingObserver instances.
            removeSource(holder.inventoryStateView)
            addSource(holder.inventoryStateView, ForwardingObserver(21, ModelCallback(m, 0)))
            val source = m.repository.inventoryRepository
            removeSource(source.inventoryLiveData)
            addSource(source.inventoryLiveData, ForwardingObserver(21, ModelCallback(m, 1)))
        }
        val statusHolder = host.statusLiveData
        statusHolder.removeSource(invStore.itemsData)
        statusHolder.addSource(invStore.itemsData, ForwardingObserver(21, ModelCallback(host, 2)))
    }
}
