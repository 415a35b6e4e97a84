package app.send

import actions.OrderAction
import app.factory.ObjectLocator
import app.settings.AppPreferences
import app.submission.CriticalItemUploader
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * SendItemsWorkflow's send of a price book item's critical mark (state 0, the item screen's
 * mark/unmark as critical, PricebookItemDetailsActivity.startItemWorkflow): the item becomes
 * critical when it is not in the location's critical items yet, and stops being critical when it
 * is. The progress dialog closes either way; a failure shows the workflow's error dialog (its OK
 * ends the workflow), a success lets the workflow go on to the critical items sync that reads the
 * list back.
 */
class SendItemsLambda(private val owner: SendItemsWorkflow) : suspend (CoroutineScope) -> Unit {
    /** The form SendItemsWorkflow launches it in (the continuation is unused). */
    constructor(owner: SendItemsWorkflow, continuation: Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) {
        val workflow = owner.workflow as OrderAction
        val item = workflow.cartItems
        val locationId = ObjectLocator.getInstance(AppPreferences::class.java).getLocationId()
        val critical = !owner.repository.criticalItems.contains(item.id)
        val error = CriticalItemUploader(owner.sendUseCase).submitCriticalItem(locationId, item.itemId, critical)
        owner.progressDialog.dismiss()
        if (error != null) {
            workflow.orderModel.showError(error, false)
        } else {
            workflow.proceed()
        }
    }
}
