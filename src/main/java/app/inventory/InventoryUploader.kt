package app.inventory

import app.inventoryui.InventorySaveView
import kotlinx.coroutines.CoroutineScope

class InventoryUploader(
    private val owner: OrderActionHandler
) {
    suspend fun upload(scope: CoroutineScope) {
        val entity = (owner.owner as InventorySaveView).inventory
        entity.status = 1
        val store = owner.services.store
        store.save(entity)
        // Published after save, so observers receive the inventory with status 1 already stored.
        owner.services.store.currentInventory.setValue((owner.owner as InventorySaveView).inventory)
        (owner.owner as InventorySaveView).close()
    }
}
