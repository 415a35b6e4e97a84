package app.orderflow

import actions.MultiItemBase
import app.inventory2.SubmitAction
import app.submission.OrderSubmitter
import app.order3.OrderEntity
import androidx.fragment.app.FragmentActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import dialogs.ProgressDialogBuilder as MainViewModel

/**
 * presenter.item must be a MultiItemBase, or the casts throw.
 */
class OrderSubmitCoroutine(
    private val presenter: SubmitAction,
    private val router: MainViewModel,
    private val dialog: androidx.appcompat.app.AlertDialog
) : suspend (CoroutineScope) -> Unit {
    /** The form SubmitAction launches it in (the continuation is unused). */
    constructor(
        presenter: SubmitAction,
        router: MainViewModel,
        dialog: androidx.appcompat.app.AlertDialog,
        continuation: Continuation<*>?
    ) : this(presenter, router, dialog)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val orderSubmitter = OrderSubmitter(presenter.apiCommunication, presenter.entityHolder)
        val items = (presenter.item as MultiItemBase).items as ArrayList<OrderEntity>
        val error = orderSubmitter.submitOrders(items)
        // A null error means success: show completion, then complete the item.
        if (error == null) {
            val activity = (presenter.item as MultiItemBase).activity
            router.showWithComplete(activity)
            (presenter.item as MultiItemBase).complete()
        } else {
            // On failure the submitting flag is reset, so another submit can start.
            dialog.dismiss()
            presenter.errorHandler.showError(error, true)
            presenter.submitting = false
        }
    }
}

// SubmitAction's members under the names this coroutine reads them by.
private val SubmitAction.apiCommunication get() = repository
private val SubmitAction.entityHolder get() = userManager
private val SubmitAction.item get() = workflow
private val SubmitAction.errorHandler get() = dialogBuilder

/** The step's wait flag: cleared after a failed submission, so the step can be asked again. */
private var SubmitAction.submitting: Boolean
    get() = pending
    set(value) {
        pending = value
    }

/** The orders have been sent: the progress dialog closes. */
private fun MainViewModel.showWithComplete(activity: FragmentActivity) = dismiss()
