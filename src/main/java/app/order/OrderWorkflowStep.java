/*
 * Runs one step of an order or inventory workflow, with its behavior fixed by which constructor
 * built it. Each constructor stores a step type (0 for the swipe action, 1 for the base action, 3
 * for the inventory dialog host) and looks up the shared AppPreferences through ObjectLocator.
 * execute switches on that type and casts the stored workflow to the class that type expects. Type
 * 0 handles a scanned item, type 1 opens the order attributes sheet, and any other type fills in a
 * fresh inventory record on the host.
 */
package app.order;

import actions.BaseAction;
import actions.SwipeAction;
import app.order2.OrderAttributesDialog;
import app.order2.OrderAttributesCallback;
import inventoryflow.InventoryDialogHost;
import app.inventory5.InventoryEntity;
import app.dialog.state.DialogRequest;
import app.factory.ObjectLocator;
import app.menu.DateFormats;
import app.order3.OrderEntity;
import app.order3.OrderItem;
import app.settings.AppPreferences;
import kotlin2.ResultUtils;
import app.workflow.Workflow;

import java.util.Date;
import java.util.List;

public class OrderWorkflowStep extends steps.BaseAction {
    public final AppPreferences prefs;
    public final int stepType;

    public OrderWorkflowStep(BaseAction workflow) {
        super(workflow);
        this.stepType = 1;
        this.prefs = (AppPreferences) ObjectLocator.getInstance(AppPreferences.class);
    }

    public OrderWorkflowStep(InventoryDialogHost newOrderContext) {
        super(newOrderContext);
        this.stepType = 3;
        this.prefs = (AppPreferences) ObjectLocator.getInstance(AppPreferences.class);
    }

    public OrderWorkflowStep(SwipeAction swipeAction) {
        super(swipeAction);
        this.stepType = 0;
        this.prefs = (AppPreferences) ObjectLocator.getInstance(AppPreferences.class);
    }

    @Override
    public final boolean execute() {
        boolean handled = true;
        Workflow workflow = this.workflow;
        switch (this.stepType) {
            case 0:
                BaseAction baseAction = (BaseAction) workflow;
                List<OrderItem> list = baseAction.callback.items;
                if (list.isEmpty()) {
                    baseAction.finish();
                } else {
                    // When the increase-quantity-per-scan preference is off (its default), a first
                    // item that already belongs to a saved order (id and orderId both other than
                    // -1) opens its detail dialog instead of being added again, and the workflow
                    // finishes; with the preference on, a non-empty list always falls through and
                    // returns false.
                    if (!this.prefs.prefs.getBoolean("pref_increase_order_quantity_each_scan", false)) {
                        OrderItem orderItem = list.get(0);
                        if (orderItem.id != -1 && orderItem.orderId != -1) {
                            ResultUtils.post(new DialogRequest(orderItem.itemId, orderItem.isBc));
                            baseAction.finish();
                            return handled;
                        }
                    }
                    handled = false;
                }
                return handled;
            case 1:
                BaseAction baseAction2 = (BaseAction) workflow;
                // The sheet is skipped for an existing order unless the workflow state is 6. For a
                // new order it is skipped only when order info is switched off and the order is
                // not a credit, so a new order with the preference at its default true always gets
                // the sheet.
                if ((baseAction2.callback.hasOrderId() && baseAction2.state != 6) || (!baseAction2.callback.hasOrderId() && !this.prefs.prefs.getBoolean("is_order_info_enabled", true) && !baseAction2.callback.isCredit())) {
                    handled = false;
                }
                if (handled) {
                    OrderEntity order = baseAction2.callback;
                    OrderAttributesCallback bottomSheet = new OrderAttributesCallback(this);
                    OrderAttributesDialog dialog = new OrderAttributesDialog(order);
                    dialog.bottomSheet = bottomSheet;
                    dialog.show(baseAction2.activity.getSupportFragmentManager(), "ORDER_ATTRIBUTES");
                }
                return handled;
            default:
                InventoryDialogHost newOrderContext = (InventoryDialogHost) workflow;
                // Replaces the host's inventory with a new record dated now in UTC ISO form, tied
                // to the saved location and login, with vendor 0 and status 1; returns false
                // because nothing is shown.
                newOrderContext.inventory = new InventoryEntity();
                newOrderContext.inventory.inventoryDate = DateFormats.isoDateUtc.format(new Date());
                newOrderContext.inventory.locationId = this.prefs.getLocationId();
                newOrderContext.inventory.vendorId = 0;
                newOrderContext.inventory.status = 1;
                newOrderContext.inventory.userLogin = this.prefs.getLogin();
                newOrderContext.inventory.type = newOrderContext.inventoryType;
                return false;
        }
    }
}
