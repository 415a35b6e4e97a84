package app.orderflow

import actions.MultiItemBase
import app.inventory2.SubmitAction
import app.submission.OrderSubmitter
import app.view.finder.MainViewModel

/**
 * presenter.item must be a MultiItemBase, or the casts throw.
 */
class OrderSubmitCoroutine(
    private val presenter: SubmitAction,
    private val router: MainViewModel,
    private val dialog: androidx.appcompat.app.AlertDialog
) {
    suspend operator fun invoke() {
        val orderSubmitter = OrderSubmitter(presenter.apiCommunication, presenter.entityHolder)
        val items = (presenter.item as MultiItemBase).items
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
