package app.cache

import androidx.lifecycle.MutableLiveData as p0_2
import app.menu.Ranges
import app.core.AppUtils
import app.data.credited.BasePageLoader
import app.inventory5.InventoryEntity
import app.inventory5.InventoryItemEntity
import app.inventory6.InventoryRowMapper
import java.util.LinkedList

/**
 * Keeps the inventories in memory, mirrors changes to the database and republishes them through
 * the observable holders below.
 */
class InventoryStore {
    private var inventories = LinkedList<InventoryEntity>()
    /** The inventories (delivery check-ins among them), under the name the drawer menu counts them by. */
    val entries: LinkedList<InventoryEntity> get() = inventories
    val inventoriesData = p0_2<List<InventoryEntity>>()
    val inventoryStateData = p0_2<List<InventoryItemEntity>>()
    val inventoryStateView: p0_2<List<InventoryItemEntity>> = inventoryStateData
    val itemsData = p0_2<InventoryEntity>()

    suspend fun addItemsToInventory(inventory: InventoryEntity, items: List<InventoryItemEntity>) {
        for (item in items) {
            inventory.inventoryItems.add(item)
            AppUtils.getInventoryItemTable().insertItem(item)
        }
        inventoryStateData.postValue(inventory.inventoryItems)
    }

    suspend fun insertInventory(inventory: InventoryEntity) {
        val id = AppUtils.getInventoryRepository().database
            .insert("inventories", null, InventoryRowMapper.toContentValues(inventory))
        // The row id returned by the insert becomes the inventory id, so findInventory can locate
        // the new entry.
        inventory.inventoryId = id.toInt()
        // New inventories go to the head of the list.
        inventories.addFirst(inventory)
        inventoriesData.postValue(inventories)
    }

    fun clearItems(inventory: InventoryEntity) {
        // Only the in-memory list is replaced; no item row is deleted here.
        inventory.inventoryItems = ArrayList()
        inventoryStateData.postValue(inventory.inventoryItems)
    }

    fun getInventoriesOfType(type: Int): ArrayList<InventoryEntity> {
        val result = ArrayList<InventoryEntity>()
        for (entity in inventories) {
            // Only inventories still in progress are returned.
            if (entity.type == type && entity.isInProgress) {
                result.add(entity)
            }
        }
        return result
    }

    /** findInventory under the names the check-in and physical inventory details screens call. */
    fun find(id: Int): InventoryEntity? = findInventory(id)

    fun findById(id: Int): InventoryEntity? = findInventory(id)

    fun findInventory(id: Int): InventoryEntity? {
        return inventories.firstOrNull { it.inventoryId == id }
    }

    /**
     * Numbers count per user and location: with a highest number of 41 the next is 42, and with no
     * matching inventory it is 1.
     */
    fun nextInventoryNumber(locationId: Int, userLogin: String): Int {
        val userInventories = ArrayList<InventoryEntity>()
        for (entity in inventories) {
            if (entity.userLogin == userLogin && entity.locationId == locationId) {
                userInventories.add(entity)
            }
        }
        if (userInventories.isNotEmpty()) {
            val maxNumber = userInventories.maxBy { it.inventoryNo }.inventoryNo
            if (maxNumber < 99999) {
                return maxNumber + 1
            }

            // Past the upper limit: derive the next number from those inside the allowed range
            val usedNumbers = userInventories.map { it.inventoryNo }
            val pickedNumber = usedNumbers.filter { it in Ranges.defaultRange }.maxOrNull()
            val nextCandidate = pickedNumber?.plus(1)

            // A candidate already in use, or no candidate at all, restarts the numbering at 1.
            if (usedNumbers.contains(nextCandidate)) {
                return 1
            }
            return nextCandidate ?: 1
        }
        return 1
    }

    suspend fun loadInventories() {
        val allInventories = BasePageLoader.fetchAllPages<InventoryEntity>(AppUtils.getInventoryRepository())
        val inventoryList = LinkedList(allInventories)

        // Invoices, items and fees are attached before the list is swapped in, so observers never
        // receive inventories without them.
        for (inventory in inventoryList) {
            inventory.inventoryInvoices = AppUtils.getInventoryInvoiceTable().getInvoicesByInventory(inventory.inventoryId)
            inventory.inventoryItems = AppUtils.getInventoryItemTable().getItemsByInventory(inventory.inventoryId)
            inventory.inventoryFeeList = AppUtils.getInventoryFeeTable().getFeesByInventory(inventory.inventoryId)
        }

        inventories = inventoryList
        inventoriesData.postValue(inventories)
    }

    suspend fun deleteInventory(inventory: InventoryEntity) {
        AppUtils.getInventoryRepository().deleteByIds(listOf(inventory.inventoryId.toLong()))
        inventories.remove(inventory)
        inventoriesData.postValue(inventories)
    }

    suspend fun removeItem(item: InventoryItemEntity, inventory: InventoryEntity) {
        inventory.itemsCount--
        inventory.inventoryItems.remove(item)
        AppUtils.getInventoryItemTable().deleteItem(item)
        inventoryStateData.postValue(inventory.inventoryItems)
    }

    suspend fun clearInventoryData(inventory: InventoryEntity) {
        val repository = AppUtils.getInventoryRepository()
        repository.updateInventory(inventory)
        val inventoryId = inventory.inventoryId
        // The three deletes share one transaction, and endTransaction runs in finally, so a
        // failing statement leaves none of them applied. Items are removed only when both
        // inventoried quantities are negative. The inventory update above runs outside this
        // transaction.
        try {
            repository.database.beginTransaction()
            repository.database.execSQL(
                "DELETE FROM inventory_items WHERE inventory_id = " + inventoryId +
                    " AND quantity_inventoried_each< 0 AND quantity_inventoried < 0"
            )
            repository.database.execSQL("DELETE FROM inventory_invoices WHERE inventory_id = " + inventoryId)
            repository.database.execSQL("DELETE FROM inventory_fees WHERE inventory_id = " + inventoryId)
            repository.database.setTransactionSuccessful()
        } finally {
            repository.database.endTransaction()
        }
        // As saveInventory: the cleared inventory takes the place of its copy in the list.
        inventories.replaceAll { if (it.inventoryId == inventory.inventoryId) inventory else it }
        inventoriesData.postValue(inventories)
    }

    suspend fun saveInventory(inventory: InventoryEntity) {
        AppUtils.getInventoryRepository().updateInventory(inventory)
        // The saved inventory takes the place of its copy in the list: an inventories sync between
        // (the submit review's) reads the list again, and the list showed the copy's old status.
        inventories.replaceAll { if (it.inventoryId == inventory.inventoryId) inventory else it }
        inventoriesData.postValue(inventories)
    }

    suspend fun updateItem(item: InventoryItemEntity, inventory: InventoryEntity) {
        AppUtils.getInventoryItemTable().updateItem(item)
        inventoryStateData.postValue(inventory.inventoryItems)
    }

    /**
     * The stored inventories of the type that the server has (finalized; SubmitInventoryStep's
     * duplicate check: an inventory to submit that equals one of them is there already). The
     * inventories still to submit are left out, or each would find itself.
     */
    fun findByType(type: Int): List<InventoryEntity> = inventories.filter { it.type == type && it.isFinalized }
    /** findInventory under the name the inventory item list (ShelfItemList) reads. */
    fun getInventory(id: Int): InventoryEntity? = findInventory(id)
    /** findInventory under the name the inventories list's row menu reads. */
    fun get(id: Int): InventoryEntity? = findInventory(id)

    // the delivery check-in tabs' name.
    /** inventoriesData under the name the delivery check-in tabs observe it by (EntityHolder.cache.items). */
    @JvmField val items: p0_2<List<InventoryEntity>> = inventoriesData
    /**
     * The inventory the details screens show (DeliveryCheckInDetailsActivity sets it; the physical
     * inventory's ObserveEntityJob sets it as itemsData).
     */
    @JvmField val selected: p0_2<InventoryEntity> = itemsData
    /** selected under the name InventoryItemDetailsActivity observes it by. */
    @JvmField val inventoryData: p0_2<InventoryEntity> = selected
    /** The observers of the item lists (inventoryStateData); the line details' view model registers. */
    @JvmField val observers = ItemObservers(inventoryStateData)

    class ItemObservers(private val data: p0_2<List<InventoryItemEntity>>) {
        fun register(observer: androidx.lifecycle.Observer<in List<InventoryItemEntity>>) = data.observeForever(observer)
        /** Ends a register (InventoryListViewModel2.onCleared). */
        fun unregister(observer: androidx.lifecycle.Observer<in List<InventoryItemEntity>>) = data.removeObserver(observer)
    }

    // the names the resume frames (ContinuationAlpha, ContinuationNu) re-enter.
    /** addItemsToInventory, under the name its resume frame ContinuationAlpha re-enters. */
    suspend fun addItemsTo(inventory: InventoryEntity, items: List<InventoryItemEntity>) = addItemsToInventory(inventory, items)

    /** removeItem, under the name its resume frame ContinuationNu re-enters. */
    suspend fun removeItemsFrom(item: InventoryItemEntity, inventory: InventoryEntity) = removeItem(item, inventory)

    /** clearInventoryData, under the name its resume frame ContinuationZeta re-enters. */
    suspend fun clearInventory(inventory: InventoryEntity) = clearInventoryData(inventory)
}
