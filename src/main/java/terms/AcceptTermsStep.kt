package terms

import androidx.lifecycle.lifecycleScope
import app.backend.calls.ErrorDialogs
import app.backend.calls.SyncManager
import app.factory.ObjectLocator
import app.submission.TermsOfUseUploader
import app.workflow.Workflow
import kotlinx.coroutines.launch
import listeners.DialogClickListener
import steps.BaseAction

/**
 * The terms screen's accept step: posts the acceptance (TermsOfUseUploader, dated now) and then
 * goes on with the workflow (the screen closes and the app syncs again). A failed post shows its
 * error; its OK ends the workflow, so the user can accept again.
 */
class AcceptTermsStep(workflow: Workflow) : BaseAction(workflow) {
    override fun execute(): Boolean {
        val activity = workflow.activity
        activity.lifecycleScope.launch {
            val error = TermsOfUseUploader(ObjectLocator.getInstance(SyncManager::class.java)).submitTermsAccept()
            if (error == null) {
                workflow.proceed()
            } else {
                ErrorDialogs(activity).showErrorDialog(error, DialogClickListener(6, this@AcceptTermsStep))
            }
        }
        return true
    }
}
