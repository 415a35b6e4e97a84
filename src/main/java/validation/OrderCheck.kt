package validation

import app.inventory2.OrderAction
import app.workflow.Workflow

/**
 * OrderAction under the name the add-new-item dialog's workflow adds it by: the same step, chosen
 * by the same action code.
 */
class OrderCheck(workflow: Workflow, action: Int) : OrderAction(workflow, action)
