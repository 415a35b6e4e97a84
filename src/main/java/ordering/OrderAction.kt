package ordering

import app.workflow.Workflow

/**
 * app.inventory2.OrderAction under the name the smart order screen (SmartOrderFragment) adds it
 * by: the same step, chosen by the same action code (10, 16 and 11 there).
 */
class OrderAction(workflow: Workflow, action: Int) : app.inventory2.OrderAction(workflow, action)
