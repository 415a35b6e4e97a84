package app.inventory2

import app.inventory.OrderActionHandler
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import workflows.InventoryWorkflow

/**
 * OrderActionHandler kind 5 of the inventory review, after the submit: each reviewed inventory
 * that is now submitted or finalized drops its invoices, fees and uncounted items
 * (InventoryStore.clearInventoryData); then the review goes on.
 */
class CleanupCoroutine(private val owner: OrderActionHandler) : suspend (CoroutineScope) -> Unit {
    /** The form OrderActionHandler launches it in (the continuation is unused). */
    constructor(owner: OrderActionHandler, continuation: Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) {
        val workflow = owner.workflow as InventoryWorkflow
        for (inventory in workflow.inventoriesToSubmit) {
            if (inventory.isSubmitted || inventory.isFinalized) {
                owner.owner.store.clearInventoryData(inventory)
            }
        }
        workflow.proceed()
    }
}
