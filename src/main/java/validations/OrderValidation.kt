package validations

import app.inventory2.OrderAction
import app.workflow.Workflow

/**
 * The Kotlin OrderAction (StepAction) under the name the price book screen adds it by: the same
 * step, chosen by the same action code.
 */
class OrderValidation(workflow: Workflow, action: Int) : OrderAction(workflow, action)
