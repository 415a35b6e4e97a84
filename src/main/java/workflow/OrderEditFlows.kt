@file:JvmName("OrderEditFlows")

package workflow

import androidx.fragment.app.FragmentActivity
import app.order3.OrderEntity
import app.workflow.Workflow
import app.workflow.WorkflowManager

// The order details' remove action (its selection mode) under the names it starts it by.

/**
 * Removes [order]'s lines (a copy of the current order holding the selected lines) from the
 * order: WorkflowManager.orderEditing, whose remove dialog (OrderAction 0) asks first and whose
 * WorkflowStep 13 turns the lines' quantities negative.
 */
fun FragmentActivity.doStartAction(order: OrderEntity): Workflow = WorkflowManager.orderEditing(this, order)

/** doStartAction for an order whose editable status is 2; OrderAction 0 tells the statuses apart. */
fun FragmentActivity.doStartActionW(order: OrderEntity): Workflow = WorkflowManager.orderEditing(this, order)
