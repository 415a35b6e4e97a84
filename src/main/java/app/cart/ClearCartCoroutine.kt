package app.cart

import app.inventory.OrderActionHandler
import inventoryflow.RemoveItemContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * OrderActionHandler kind 2 of WorkflowManager.removeItem, once its steps confirmed the removal:
 * the inventory is deleted from the store; then the workflow goes on.
 */
class ClearCartCoroutine(private val owner: OrderActionHandler) : suspend (CoroutineScope) -> Unit {
    /** The form OrderActionHandler launches it in (the continuation is unused). */
    constructor(owner: OrderActionHandler, continuation: Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) {
        val workflow = owner.workflow as RemoveItemContext
        owner.owner.store.deleteInventory(workflow.entity)
        workflow.proceed()
    }
}
