/*
 * Workflow step that moves the user to the price book or to an inventory details screen. Each
 * constructor stores a kind (0 for a Workflow, 1 for a DismissAction, 2 for an
 * InventoryDialogHost) and fetches a NavItemRouter from ObjectLocator. execute() switches on that
 * kind, casts the stored workflow back to the matching type, and either navigates through the
 * router or starts an activity. Every branch returns false.
 */
package app.location;

import android.os.Handler;

import androidx.fragment.app.FragmentActivity;

import com.priverel.activity.DeliveryCheckInDetailsActivity;
import com.priverel.activity.PhysicalInventoryDetailsActivity;
import com.priverel.activity.PriceBookActivity;
import com.priverel.fragments.PriceBookFragment;

import actions.DismissAction;

import app.badge.NavItemRouter;
import app.core.AppUtils;
import app.factory.ObjectLocator;
import app.workflow.Workflow;

import codes.ComeFromCodes;

import app.listeners2.DetailLauncher;

import kotlin.jvm.internal.Intrinsics;

import steps.BaseAction;

import inventoryflow.InventoryDialogHost;

public final class NavigateToDetailsStep extends BaseAction {

    /**
     * Chooses the execute() branch. Any value other than 0 or 1 falls into the inventory branch,
     * which casts the workflow to InventoryDialogHost.
     */
    public final int kind;
    public final NavItemRouter navigator;

    public NavigateToDetailsStep(Workflow workflow) {
        super(workflow);
        this.kind = 0;
        this.navigator = (NavItemRouter) ObjectLocator.getInstance(NavItemRouter.class);
        Intrinsics.checkParameterIsNotNull(workflow, "workflow");
    }

    public NavigateToDetailsStep(DismissAction dismissAction) {
        super(dismissAction);
        this.kind = 1;
        this.navigator = (NavItemRouter) ObjectLocator.getInstance(NavItemRouter.class);
    }

    public NavigateToDetailsStep(InventoryDialogHost newOrderContext) {
        super(newOrderContext);
        this.kind = 2;
        this.navigator = (NavItemRouter) ObjectLocator.getInstance(NavItemRouter.class);
    }

    @Override // steps.BaseAction
    public final boolean execute() {
        Object obj;
        NavItemRouter navigator = this.navigator;
        Workflow workflow = this.workflow;
        switch (this.kind) {
            case 0:
                // When already in the price book activity, the router switches to its fragment;
                // from any other activity the price book activity is started instead.
                if (workflow.activity instanceof PriceBookActivity) {
                    navigator.navigate(PriceBookFragment.viewBindingFactory);
                } else {
                    Handler handler = PriceBookActivity.mainHandler;
                    FragmentActivity fragmentActivity = workflow.activity;
                    Intrinsics.checkNotNullExpressionValue(fragmentActivity, "activity");
                    AppUtils.startPriceBookActivity(fragmentActivity, "", null);
                }
                return false;
            case 1:
                // Unlike kind 0, nothing happens when the activity is not the price book one.
                if (((DismissAction) workflow).activity instanceof PriceBookActivity) {
                    navigator.navigate(PriceBookFragment.viewBindingFactory);
                }
                return false;
            default:
                InventoryDialogHost newOrderContext = (InventoryDialogHost) workflow;
                // Physical inventories go to the physical inventory details screen, and every
                // other type goes to the delivery check-in details screen.
                if (ComeFromCodes.isPhysicalInventory(newOrderContext.inventory.type)) {
                    DetailLauncher viewmodelFactory2 = PhysicalInventoryDetailsActivity.navItem;

                    // The inventory id is written to the target activity's static field before
                    // navigate runs.
                    PhysicalInventoryDetailsActivity.currentInventoryId =
                            newOrderContext.inventory.inventoryId;

                    obj = viewmodelFactory2;
                } else {
                    DetailLauncher viewmodelFactory3 = DeliveryCheckInDetailsActivity.navItem;
                    DeliveryCheckInDetailsActivity.currentInventoryId = newOrderContext.inventory.inventoryId;
                    obj = viewmodelFactory3;
                }
                navigator.navigate((DetailLauncher) obj);
                return false;
        }
    }
}
