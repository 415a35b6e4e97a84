/*
 * Reloads an inventory's items from the stock cache and sets each item's isTaxable flag. For
 * finalized inventories it also sets each item's category fields from the matching pricebook item.
 * It then recalculates totals and posts the items to the inventory store's state data.
 */
package app.delivery.load

import app.cache.InventoryStore
import app.cache.CategoryCache as RemoteConfigBuilder
import app.inventory3.InventoryItemTable
import app.inventory5.InventoryEntity
import app.view.finder.UiHelpers
import app.inventory.InventoryRepository

class InventoryPriceSync(
    private val inventory: InventoryEntity,
    private val categoryCache: RemoteConfigBuilder,
    private val inventoryCache: InventoryStore,
    private val pricebookCache: InventoryRepository,
    private val stockCache: InventoryItemTable
) : UiHelpers() {
    override suspend fun load(): InventoryEntity {
        val inventoryId = inventory.inventoryId
        val items = stockCache.getItemsByInventory(inventoryId)
        inventory.inventoryItems = items
        inventory.inventoryItems.forEach { item ->
            val pricebookItem = pricebookCache.findPricebookItem(item.lineId)
            // isTaxable is true only when a pricebook item exists for the item's lineId and its
            // hasRecentOrder() returns true; a missing pricebook item gives false.
            item.isTaxable = pricebookItem?.hasRecentOrder() ?: false

            // Only finalized inventories change categories: a pricebook item overwrites both
            // fields; without one, an uncached nacsCategoryId such as 42 turns both fields into
            // -1, while a cached id is kept.
            if (inventory.isFinalized) {
                if (pricebookItem != null) {
                    item.nacsCategoryId = pricebookItem.nacsCategoryId
                    item.departmentId = pricebookItem.nacsSubcategoryId
                } else if (!categoryCache.categories.contains(item.nacsCategoryId)) {
                    item.nacsCategoryId = -1
                    item.departmentId = -1
                }
            }
        }
        inventory.recalculateTotals()
        val updatedItems = inventory.inventoryItems
        inventory.inventoryItems = updatedItems
        // The same inventory object, mutated in place, is returned after posting.
        inventoryCache.inventoryStateData.postValue(updatedItems)
        return inventory
    }
}
