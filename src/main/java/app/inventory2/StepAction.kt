package app.inventory2

import app.workflow.Workflow

/**
 * OrderAction under the name WorkflowManager's factories add it by: the same step, chosen by the
 * same action code.
 */
class StepAction : OrderAction {
    constructor(workflow: Workflow, action: Int) : super(workflow, action)

    /** Code 9, which PricebookItemDetailsActivity's scan chains add with no workflow. */
    constructor() : super()
}
