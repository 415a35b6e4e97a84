package workflow;

import androidx.fragment.app.FragmentActivity;

import actions.ProductAction;
import app.order3.OrderEntity;

/**
 * The new-item workflow (a ProductAction over one order) under the name the add-new-item dialog's
 * confirm reads the workflow of its step by.
 */
public abstract class OrderFlow extends ProductAction {
    public OrderFlow(FragmentActivity activity, OrderEntity order) {
        super(activity, order);
    }
}
