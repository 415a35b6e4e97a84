package app.flow

import app.inventory2.OrderAction
import app.workflow.Workflow

/**
 * OrderAction under the name the promo coupon flow (PromoClickListener) adds it by: the same step,
 * chosen by the same action code (8, 19 and 24 there).
 */
class FlowStep(workflow: Workflow, action: Int) : OrderAction(workflow, action)
