package app.inventory

import inventoryflow.InventoryFinishController
import java.util.Date
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class InventoryRefresher(
    private val owner: OrderActionHandler
) : suspend (CoroutineScope) -> Unit {
    /** The form OrderActionHandler launches it in (the continuation is unused). */
    constructor(owner: OrderActionHandler, continuation: Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) = refresh(scope)

    suspend fun refresh(scope: CoroutineScope) {
        // The workflow must be an InventoryFinishController, or the cast throws ClassCastException.
        val controller = owner.workflow as InventoryFinishController
        val target = controller.entity
        // Status 2 and the finish time (finish_datetime, sent as the inventory's finish date-time)
        // are set before save so that one save persists both.
        target.status = 2
        target.finishDateTime = Date().time
        owner.owner.store.saveInventory(target)
        // The inventory is submitted now, so no in-progress prompt applies: the steps go on.
        controller.proceed()
    }
}
