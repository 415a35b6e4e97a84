package popups

import androidx.fragment.app.FragmentActivity
import app.order3.OrderEntity
import app.workflow.Workflow
import app.workflow.WorkflowManager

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
}
