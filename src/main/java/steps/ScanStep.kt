package steps

import androidx.lifecycle.lifecycleScope
import app.backend.calls.ErrorDialogs
import app.backend.calls.SyncManager
import app.factory.ObjectLocator
import app.submission.CgoDraftUploader
import cgoflow.CgoContext
import kotlinx.coroutines.launch
import listeners.DialogClickListener

/**
 * The CGO details' save step (CgoDetailActivity's back-press workflow, after the checks): the
 * draft's form with its changed lines is posted to the server (CgoDraftUploader), then the
 * workflow goes on (the CGO sync, then the screen closes). A failed post shows its error; its OK
 * ends the workflow and the screen stays. Written in Kotlin for the coroutine, as AcceptTermsStep.
 * The approve and decline workflow posts through it too (checks.FormCheck).
 */
open class ScanStep(workflow: CgoContext) : BaseAction(workflow) {
    override fun execute(): Boolean {
        val context = workflow as CgoContext
        val activity = context.activity
        activity.lifecycleScope.launch {
            val error = CgoDraftUploader(ObjectLocator.getInstance(SyncManager::class.java)).submitCgoDraft(context.form)
            if (error == null) {
                workflow.proceed()
            } else {
                ErrorDialogs(activity).showErrorDialog(error, DialogClickListener(6, this@ScanStep))
            }
        }
        return true
    }
}
