package app.inventory

import inventoryflow.InventoryEntryWorkflow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class InventoryUploader(
    private val owner: OrderActionHandler
) : suspend (CoroutineScope) -> Unit {
    /** The form OrderActionHandler launches it in (the continuation is unused). */
    constructor(owner: OrderActionHandler, continuation: Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) = upload(scope)

    suspend fun upload(scope: CoroutineScope) {
        val workflow = owner.workflow as InventoryEntryWorkflow
        val entity = workflow.entity
        entity.status = 1
        // saveInventory publishes the stored inventories, so observers receive the inventory with
        // status 1 already stored.
        owner.owner.store.saveInventory(entity)
        workflow.proceed()
    }
}
