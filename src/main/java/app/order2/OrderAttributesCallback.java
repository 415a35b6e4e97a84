package app.order2;

import app.order.OrderWorkflowStep;

/**
 * Ties the order attributes sheet (OrderAttributesDialog, its TabPagerAdapter and
 * OrderAttributesFragment) to the workflow step that opened it (OrderWorkflowStep kind 1): Apply
 * hands the edited order to the step's action and proceeds, a dismiss reports the closed dialog to
 * it. {@link #s} is the step.
 */
public final class OrderAttributesCallback {
    public final OrderWorkflowStep s;

    public OrderAttributesCallback(OrderWorkflowStep step) {
        this.s = step;
    }
}
