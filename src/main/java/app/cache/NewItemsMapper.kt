/*
 * Merges filtered new items into the inventory's pricebook. A new item whose SKU is already in
 * inventory only updates that entry: its new item id, plus a temporary allowance when the new cost
 * is lower. An unknown SKU becomes a fresh pricebook entry that is written to two tables and then
 * added to inventory's in-memory list, id map and SKU map. After that, inventory's live data and
 * the repository's updates are re-emitted.
 */
package app.cache

import android.text.TextUtils
import app.core.AppUtils
import app.cursor2.ProductRowAdapter
import app.entity.ItemDetails
import app.entity.PricebookItemEntity
import app.inventory.InventoryRepository
import app.update.ErrorReporter

class NewItemsMapper(
    private val repository: NewItemsRepository,
    private val details: ItemDetails,
    private val inventory: InventoryRepository
) {
    /**
     * The database inserts happen inside the loop, but the in-memory indexes are changed only
     * after it. LiveData.setValue must run on the main thread, so this function must be called
     * there.
     */
    suspend fun mapItems() {
        val newItems = repository.getFilteredItems(details)
        val defaultLocationId = details.locationId

        val startTime = ErrorReporter.startTrace("NewItemsCache", "MAP NEW ITEMS TO PRICEBOOK")
        val addedItems = ArrayList<PricebookItemEntity>()

        for (newItem in newItems) {
            var oldItem = inventory.findBySku(newItem.getSku())
            val newCost = newItem.getCost()

            if (oldItem != null) {
                oldItem.setNewItemId(newItem.getItemId())
                // A new cost of 0 changes only the new item id. A lower cost turns the difference
                // into an allowance: an old cost of 500 and a new cost of 450 give an allowance of
                // 50, a cost of 450 and the new SRP. An equal or higher cost keeps the old values.
                if (newCost != 0) {
                    val oldCost = oldItem.getCost()
                    if (newCost < oldCost) {
                        oldItem.setAllowance(oldCost - newCost)
                        oldItem.setAllowanceValidFrom(newItem.getStartDate())
                        oldItem.setAllowanceValidTo(newItem.getEndDate())
                        oldItem.setCost(newCost)
                        oldItem.setSrp(newItem.getSrp())
                    }
                }
            } else {
                val addedItem = PricebookItemEntity()
                addedItem.setId(-1L)
                addedItem.setItemId(-1L)
                addedItem.setBrokenCase(true)
                addedItem.setUpc("")
                addedItem.setUpc2("")
                addedItem.setNacsSubcategoryId(-1)
                addedItem.setCgoDraftId(-1)

                addedItem.setNewItemId(newItem.getItemId())
                addedItem.setSku(newItem.getSku())
                addedItem.setDescription(newItem.getDescription())
                addedItem.setCost(newItem.getCost())
                addedItem.setSrp(newItem.getSrp())
                val unitSize = newItem.getUnitSize()
                addedItem.setUnitSize(unitSize)
                addedItem.setNacsCategoryId(newItem.getNacsCategoryId())
                addedItem.setLocationId(defaultLocationId)
                // Replaces the earlier true, so a unit size of 1 gives false.
                addedItem.setBrokenCase(unitSize != 1)

                // Generate a stable, non-positive (local) items id based on the item's key fields
                val itemsDao = AppUtils.getItemsDao()
                // The key joins SKU, empty UPC and location, so SKU "A1" at location 7 hashes
                // "A1..7". The same key always gives the same id.
                val newId = (addedItem.getSku() + "." + addedItem.getUpc() + "." + addedItem.getLocationId()).hashCode().toLong()
                val finalId: Long
                // A positive hash is negated (12345 becomes -12345), so the id is never positive.
                // Zero and negative hashes are kept as they are.
                if (newId > 0) {
                    finalId = -newId
                } else {
                    finalId = newId
                }
                addedItem.setId(finalId)
                addedItem.setItemId(finalId)

                // Persist the new item to the location_items table
                val itemVals = ProductRowAdapter.pricebookItemToValues(addedItem)
                itemsDao.getReadableDatabase().insert(
                    "location_items",
                    null,
                    itemVals
                )

                // Persist the new item to the items table
                val productVals = ProductRowAdapter.productToValues(addedItem)
                itemsDao.getReadableDatabase().insert(
                    "items",
                    null,
                    productVals
                )

                addedItems.add(addedItem)
            }
        }

        // Inject all newly added items into the inventory-wide index structures
        inventory.getItems().addAll(addedItems)
        for (pricebookItem in addedItems) {
            // Items are indexed under the negative id set above. An empty SKU is left out of the
            // SKU map.
            inventory.getItemsById().put(pricebookItem.getItemId(), pricebookItem)
            if (!TextUtils.isEmpty(pricebookItem.getSku())) {
                inventory.getItemsBySku().put(pricebookItem.getSku(), pricebookItem)
            }
        }
        inventory.getItemsLiveData().setValue(inventory.getItems())

        ErrorReporter.endTrace(startTime, "NewItemsCache", "MAP NEW ITEMS TO PRICEBOOK")

        repository.updates.value = repository.items
    }
}
