package app.inventory2

import app.workflow.Workflow

/**
 * OrderAction under the name the price book's new-item workflow (MenuCallback) adds it by: the same
 * step, chosen by the same action code.
 */
class ItemAction(workflow: Workflow, action: Int) : OrderAction(workflow, action)
