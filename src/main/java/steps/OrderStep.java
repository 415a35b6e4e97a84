package steps;

import actions.BaseAction;

import app.order.OrderAdjustmentCheck;

/**
 * OrderAdjustmentCheck under the name the price book screen adds it by: the same step, chosen by
 * the same mode.
 */
public class OrderStep extends OrderAdjustmentCheck {
    public OrderStep(BaseAction action, int mode) {
        super(action, mode);
    }
}
