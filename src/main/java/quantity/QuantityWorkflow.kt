package quantity

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.backend.calls.ClickErrorDialogs
import app.backend.calls.SyncManager
import app.factory.ObjectLocator
import app.settings.AppPreferences
import app.submission.QuantityOnHandSubmitter
import app.workflow.Workflow
import com.priverel.coremark.R
import dialogs.ProgressDialogBuilder
import kotlinx.coroutines.launch
import steps.BaseAction

/**
 * The CGO item settings dialog's submit (QohEditDialog, ActionClickListener 10): the item's updated
 * quantity on hand goes to the server for the current location (QuantityOnHandSubmitter,
 * api/QuantityOnHand) behind a sending progress dialog, as the item screen's par goes
 * (SendItemsWorkflow 1). A failure shows the error dialog, whose OK ends the workflow; a success
 * ends it. Nothing is stored locally (the submitter stores nothing either).
 */
class QuantityWorkflow(
    activity: FragmentActivity,
    @JvmField val itemId: Int,
    @JvmField val quantityOnHand: Int
) : Workflow() {
    @JvmField val errorDialogs: ClickErrorDialogs

    init {
        this.activity = activity
        errorDialogs = ClickErrorDialogs(activity, dismissListener, finishAction)
        addStep(SubmitStep(this))
    }

    /** The workflow's one step: the upload, which the workflow waits on. */
    private class SubmitStep(private val flow: QuantityWorkflow) : BaseAction(flow) {
        override fun execute(): Boolean {
            val activity = flow.activity
            val progress = ProgressDialogBuilder(activity)
            progress.setMessage(activity.getString(R.string.d_msg_send_item_settings))
            progress.setTitle(activity.getString(R.string.d_title_sending))
            progress.setNotCancelable()
            progress.create().show()
            activity.lifecycleScope.launch {
                val locationId = ObjectLocator.getInstance(AppPreferences::class.java).getLocationId()
                val error = QuantityOnHandSubmitter(ObjectLocator.getInstance(SyncManager::class.java))
                    .submitQuantityOnHand(locationId, flow.itemId, flow.quantityOnHand)
                progress.dismiss()
                if (error != null) {
                    flow.errorDialogs.showError(error, false)
                } else {
                    flow.proceed()
                }
            }
            return true
        }
    }
}
