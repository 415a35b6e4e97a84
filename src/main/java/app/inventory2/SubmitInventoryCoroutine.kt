package app.inventory2

import app.submission.InventoryUploader
import dialogs.ProgressDialogBuilder
import errors.TivaException
import kotlinx.coroutines.CoroutineScope
import workflows.InventoryWorkflow

/**
 * Submits the review's inventories while the progress dialog shows. A failed submission is shown
 * with the action's error dialog, whose OK goes on with the review while an inventory is left and
 * ends it otherwise; a clean run goes on with the review.
 */
class SubmitInventoryCoroutine(
    private val action: SubmitAction,
    private val progress: ProgressDialogBuilder
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val workflow = action.workflow as InventoryWorkflow
        val error = InventoryUploader(action.repository, action.userManager)
            .uploadInventories(workflow.inventoriesToSubmit)
        progress.dismiss()
        if (error is TivaException) {
            action.dialogBuilder.showError(error, false)
        } else {
            workflow.complete()
        }
    }
}
