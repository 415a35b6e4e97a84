package app.inventory2

import app.inventory.OrderActionHandler
import app.inventory5.InventoryEntity
import app.menu.DateFormats
import java.text.ParseException
import java.util.Date
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import workflows.InventoryWorkflow

/**
 * OrderActionHandler kind 4 of the inventory review, after the submit: the stored inventories
 * that are submitted or finalized and dated before cutoff (two weeks back) are deleted; then the
 * review goes on. An inventory whose date can't be read is kept.
 */
class ExpiredItemsCoroutine(
    private val owner: OrderActionHandler,
    private val cutoff: Date
) : suspend (CoroutineScope) -> Unit {
    /** The form OrderActionHandler launches it in (the continuation is unused). */
    constructor(owner: OrderActionHandler, cutoff: Date, continuation: Continuation<*>?) : this(owner, cutoff)

    override suspend fun invoke(scope: CoroutineScope) {
        val store = owner.owner.store
        val expired = (store.inventoriesData.value ?: emptyList<InventoryEntity>()).filter { inventory ->
            (inventory.isSubmitted || inventory.isFinalized) && isBefore(inventory.inventoryDate)
        }
        for (inventory in expired) {
            store.deleteInventory(inventory)
        }
        (owner.workflow as InventoryWorkflow).proceed()
    }

    private fun isBefore(date: String?): Boolean {
        if (date == null) return false
        return try {
            DateFormats.isoDateUtc.parse(date)?.before(cutoff) ?: false
        } catch (e: ParseException) {
            false
        }
    }
}
