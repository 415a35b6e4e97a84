package popups

import androidx.fragment.app.FragmentActivity
import app.order3.OrderEntity
import app.workflow.Workflow
import app.workflow.WorkflowManager
import app.coroutine.EntityHolder
import app.dialog.AddToteNumberDialog
import app.factory.ObjectLocator

/**
 * The order menus' dialog workflows (the orders list's order menu, the order details toolbar)
 * under the names those menus start them by; show() is the workflow's proceed().
 */
object Dialogs {
    /**
     * WorkflowManager.orderSummary: the order attributes sheet over an existing order (the
     * workflow's state 6, the only one in which OrderWorkflowStep shows the sheet for an order
     * with an id), then the order saved.
     */
    @JvmStatic
    fun orderAttributes(activity: FragmentActivity, order: OrderEntity): Workflow =
        WorkflowManager.orderSummary(activity, order)

    /**
     * The tote number sheet over the order (the order details' add-new-tote item): the entered or
     * scanned number becomes the order's current tote, which the lines added next go into
     * (OrderAction 5), and the order is saved. isNewTote picks the sheet's title.
     */
    @JvmStatic
    fun toteDialog(activity: FragmentActivity, order: OrderEntity, isNewTote: Boolean): ToteDialog =
        ToteDialog(activity, order, isNewTote)

    /** toteDialog for a new tote, while the order's current tote is still open. */
    @JvmStatic
    fun newToteDialog(activity: FragmentActivity, order: OrderEntity): ToteDialog = toteDialog(activity, order, true)
}

/** Shows AddToteNumberDialog for [order]; show() is what the order menu calls. */
class ToteDialog(val activity: FragmentActivity, val order: OrderEntity, val isNewTote: Boolean) {
    fun show() {
        val dialog = AddToteNumberDialog(isNewTote, scanListener = { toteNumber ->
            order.toteNumber = toteNumber
            ObjectLocator.get(EntityHolder::class.java).orders.saveOrder(order)
        })
        // The sheet hands the entered number on only when it has a tag.
        dialog.show(activity.supportFragmentManager, "AddToteNumberDialog")
    }
}
