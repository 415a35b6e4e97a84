/*
 * Coroutine body that stamps the callback's orderId onto the workflow's rebateInfo, saves it
 * through the session's inventory store, then calls proceed. The casts throw unless workflow is a
 * RebateAction.
 */
package app.stock

import actions.RebateAction
import app.order.OrderAction
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SaveInventoryLambda(private val owner: OrderAction) : suspend (CoroutineScope) -> Unit {
    /** The form OrderAction launches it in (the continuation is unused). */
    constructor(owner: OrderAction, continuation: Continuation<*>?) : this(owner)

     override suspend fun invoke(scope: CoroutineScope) {
        owner.workflow.let { workflow ->
            val rebateAction = workflow as RebateAction
            // This is set before saving so that the stored rebate info carries the order id.
            rebateAction.rebateInfo.orderId = rebateAction.callback.orderId
            owner.session.inventoryStore.saveInventory(rebateAction.rebateInfo)
        }
        (owner.workflow as RebateAction).proceed()
    }
}
