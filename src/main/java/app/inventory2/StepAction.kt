package app.inventory2

import app.workflow.Workflow

/**
 * OrderAction under the name WorkflowManager's factories add it by: the same step, chosen by the
 * same action code.
 */
class StepAction(workflow: Workflow, action: Int) : OrderAction(workflow, action)
