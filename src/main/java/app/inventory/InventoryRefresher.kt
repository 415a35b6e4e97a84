package app.inventory

import app.compose.support.ComponentsBuilder
import app.inventory5.InventoryEntity
import app.inventoryui.InventorySubmitView
import app.menu.DateTimeUtils
import java.util.Date
import kotlinx.coroutines.CoroutineScope

class InventoryRefresher(
    private val owner: OrderActionHandler
) {
    suspend fun refresh(scope: CoroutineScope) {
        // owner.owner must be an InventorySubmitView, or the cast throws ClassCastException.
        val target: InventoryEntity = (owner.owner as InventorySubmitView).inventory
        // Status 2 and the submission time are set before save so that one save persists both.
        target.status = 2
        target.submissionDate = DateTimeUtils.formatTimestamp(Date().time)
        val store = owner.services.store
        store.save((owner.owner as InventorySubmitView).inventory)
        val view = owner.owner
        // Only mode 1 inventories that are still in progress get a prompt. All others close the
        // view.
        if ((view as InventorySubmitView).inventory.mode == 1 && view.inventory.isInProgress()) {
            (owner.owner as InventorySubmitView).showPrompt(ComponentsBuilder(2, owner))
        } else {
            (owner.owner as InventorySubmitView).close()
        }
    }
}
