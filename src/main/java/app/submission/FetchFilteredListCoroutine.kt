package app.submission

import app.core.AppUtils
import app.inventory5.InventoryItemEntity

internal class FetchFilteredListCoroutine(
    private val locationId: Int,
    private val activeOnly: Boolean
) {
    
    suspend fun run(): List<InventoryItemEntity> {
        val dao = AppUtils.itemDao()
        // A fresh copy, so the removals below leave the DAO result untouched.
        val items = dao.getItemsByInventory(locationId).toMutableList()
        
        if (activeOnly) {
            val iterator = items.iterator()
            while (iterator.hasNext()) {
                if (!iterator.next().isActive) {
                    // Removing through the iterator avoids ConcurrentModificationException during
                    // the loop.
                    iterator.remove()
                }
            }
        }
        
        return items
    }
}
