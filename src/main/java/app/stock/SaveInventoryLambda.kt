package app.stock

import actions.RebateAction
import app.order.OrderAction
import kotlinx.coroutines.CoroutineScope

class SaveInventoryLambda(private val owner: OrderAction) {
     suspend operator fun invoke(scope: CoroutineScope) {
        // workflow must be a RebateAction, or the cast throws.
        owner.workflow.let { workflow ->
            val rebateAction = workflow as RebateAction
            // The inventory takes the order's id before being saved.
            rebateAction.inventoryEntity.orderId = rebateAction.order.id
            owner.session.inventoryStore.saveInventory(rebateAction.inventoryEntity)
        }
        (owner.workflow as RebateAction).complete()
    }
}
