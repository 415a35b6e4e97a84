package app.checks

import app.inventory2.OrderAction
import app.workflow.Workflow

/**
 * OrderAction under the name the order screen's add-item workflow (OrderDetailsClickListener)
 * adds it by: the same step, chosen by the same action code.
 */
class OrderCheck(workflow: Workflow, action: Int) : OrderAction(workflow, action)
