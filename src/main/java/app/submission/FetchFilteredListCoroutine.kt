/*
 * Loads every inventory item of one location from the item DAO and, when activeOnly is set, drops
 * those whose hasCounts is false, returning the result as a mutable list.
 */
package app.submission

import app.core.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.inventory5.InventoryItemEntity

internal class FetchFilteredListCoroutine(
    private val locationId: Int,
    private val activeOnly: Boolean
) : suspend (CoroutineScope) -> List<InventoryItemEntity> {

    /** Made by the async launchers (ExportSuspendLambda, ImportSuspendLambda, SyncSuspendLambda) with their frame's completion. */
    constructor(locationId: Int, activeOnly: Boolean, completion: Continuation<*>?) : this(locationId, activeOnly)

    /** The fetch as an async block in [scope]. */
    override suspend fun invoke(scope: CoroutineScope): List<InventoryItemEntity> = run()
    
    suspend fun run(): List<InventoryItemEntity> {
        val dao = AppUtils.itemDao()
        // Copied into a mutable list so items can be removed from it in place.
        val items = dao.getItemsByInventory(locationId).toMutableList()
        
        if (activeOnly) {
            // Removal goes through the iterator to avoid ConcurrentModificationException while
            // looping.
            val iterator = items.iterator()
            while (iterator.hasNext()) {
                if (!iterator.next().hasCounts()) {
                    iterator.remove()
                }
            }
        }
        
        return items
    }
}
