package inventorysubmit

import app.order.OrderAction
import controllers.InventoryDeliveryController
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * OrderAction step 27 of an inventory item's count workflow (InventoryDeliveryController), after
 * ItemAction 6 wrote the new count to the item: the item is stored; then the workflow goes on.
 */
class SubmitLambda(private val owner: OrderAction) : suspend (CoroutineScope) -> Unit {
    /** The form OrderAction launches it in (the continuation is unused). */
    constructor(owner: OrderAction, continuation: Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) {
        val controller = owner.workflow as InventoryDeliveryController
        owner.session.store.updateItem(controller.item, controller.inventory)
        controller.proceed()
    }
}
