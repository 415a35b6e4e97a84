/*
 * Applies one page of warehouse inventory items, taking the listener from the owning sync.
 */
package app.sync3

import app.sync.SyncWarehouseInventoryTask
import com.priverel.proto.WarehouseInventory

class WarehouseInventoryImport(private val inventory: WarehouseInventory.WarehouseInventoryModel, private val owner: WarehouseInventorySync,
                               private val offset: Int, private val limit: Int) {
    suspend fun run() {
        // offset == 0 is true only for the first page: an offset of 0 gives true, and 500 gives
        // false.
        SyncWarehouseInventoryTask(inventory.warehouseInventoryItemsList,
            owner.importerListener, offset == 0, limit).runSync()
    }
}
