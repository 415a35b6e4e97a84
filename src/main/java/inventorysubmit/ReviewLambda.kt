package inventorysubmit

import app.order.OrderAction
import controllers.InventoryDeliveryController
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * OrderAction step 28 of an inventory item's count workflow (InventoryDeliveryController), after
 * the item was stored (step 27): the inventory's totals (counts, cost and retail) are counted again
 * from its items and the inventory is stored; the shown inventory is published again, so that the
 * details screens' totals follow; then the workflow goes on.
 */
class ReviewLambda(private val owner: OrderAction) : suspend (CoroutineScope) -> Unit {
    /** The form OrderAction launches it in (the continuation is unused). */
    constructor(owner: OrderAction, continuation: Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) {
        val controller = owner.workflow as InventoryDeliveryController
        controller.inventory.recountTotals()
        owner.session.store.saveInventory(controller.inventory)
        val shown = owner.session.store.itemsData
        if (shown.value === controller.inventory) {
            shown.postValue(controller.inventory)
        }
        controller.proceed()
    }
}
