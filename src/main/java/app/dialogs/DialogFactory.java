package app.dialogs;

import androidx.fragment.app.FragmentActivity;

import app.factory.ObjectLocator;
import app.order3.OrderEntity;
import app.settings.AppPreferences;
import app.workflow.Workflow;
import app.workflow.WorkflowManager;

/**
 * The workflows that the price book's launcher shortcuts start (PriceBookActivity's CREATE_ORDER
 * and START_DELIVERY actions); the caller starts them with show().
 */
public final class DialogFactory {
    private DialogFactory() {
    }

    /**
     * A new order of the signed-in user for the location, through the order menu's create-order
     * workflow (its type, tote and save).
     */
    public static Workflow createOrder(FragmentActivity activity, int locationId) {
        AppPreferences preferences = ObjectLocator.getInstance(AppPreferences.class);
        return WorkflowManager.createOrder(activity, new OrderEntity(preferences.getLogin(), locationId));
    }

    /** A new delivery check-in, as the check-in list's add button starts it. */
    public static Workflow startDelivery(FragmentActivity activity) {
        return WorkflowManager.showCheckInMenu(activity, 1);
    }
}
