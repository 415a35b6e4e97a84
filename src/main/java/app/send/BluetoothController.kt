package app.send

import actions.InitAction
import app.factory.ObjectLocator
import app.settings.AppPreferences
import app.submission.ParLevelSubmitter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * SendItemsWorkflow's send of a price book item's par (state 1, the InitAction of the item screen):
 * the par that the par sheet set (InitAction.parQuantity, in units of the item's unit size) goes
 * to the server and, once it is taken, into the local par levels, which are read again. The
 * progress dialog closes either way; a failure shows the workflow's error dialog (its OK ends the
 * workflow), a success lets the workflow go on.
 */
class BluetoothController(private val owner: SendItemsWorkflow) : suspend (CoroutineScope) -> Unit {
    /** The form SendItemsWorkflow launches it in (the continuation is unused). */
    constructor(owner: SendItemsWorkflow, continuation: Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) {
        val workflow = owner.workflow as InitAction
        val item = workflow.modelHolder
        val locationId = ObjectLocator.getInstance(AppPreferences::class.java).getLocationId()
        val error = ParLevelSubmitter(owner.sendUseCase, owner.repository)
            .submitParLevel(locationId, item.itemId.toInt(), workflow.parQuantity, item.getUnitSize())
        owner.progressDialog.dismiss()
        if (error != null) {
            workflow.orderService.showError(error, false)
        } else {
            owner.repository.parLevels.load()
            workflow.proceed()
        }
    }
}
