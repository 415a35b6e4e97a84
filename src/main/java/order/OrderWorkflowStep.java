package order;

import actions.BaseAction;

/**
 * app.order.OrderAction under the name the smart order screen (SmartOrderFragment) adds it by:
 * the same step, chosen by the same action type (2 there: the current order's items are refreshed
 * and the order saved at the end of the quantity update).
 */
public class OrderWorkflowStep extends app.order.OrderAction {
    public OrderWorkflowStep(BaseAction baseAction, int actionType) {
        super(baseAction, actionType);
    }
}
