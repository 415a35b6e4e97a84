/*
 * Opens the details screen for a duplicate inventory, switching the store location first when that
 * inventory belongs to another location. The kind picks the screen, and both branches run the same
 * steps. Each compares the inventory's location id with the current one from preferences and
 * writes the inventory id into the screen's static currentInventoryId. It then either has the
 * location manager select the other location with the screen's launcher or routes straight to that
 * launcher through the presenter.
 */
package app.inventory2;

import com.priverel.activity.DeliveryCheckInDetailsActivity;
import com.priverel.activity.PhysicalInventoryDetailsActivity;

import app.badge.NavItemRouter;

import app.listeners2.DetailLauncher;

import app.location.SubmitInventoryStep;

import app.inventory5.InventoryEntity;

import app.session.StoreLocationManager;

import app.settings.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class DuplicateNavigationRunnable implements Runnable {

    // 0: delivery check-in details, otherwise physical inventory details
    public final int kind;
    public final InventoryEntity inventory;
    public final SubmitInventoryStep presenter;

    /**
     * The inventory is the duplicate to open. If it or the presenter is null, run throws before
     * anything else happens.
     */
    public DuplicateNavigationRunnable(int kind, SubmitInventoryStep presenter, InventoryEntity inventory) {
        this.kind = kind;
        this.inventory = inventory;
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                InventoryEntity duplicate = inventory;
                Intrinsics.checkNotNullParameter(duplicate, "$duplicate");
                SubmitInventoryStep presenter = this.presenter;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                int locationId = duplicate.locationId;
                Object preferences = presenter.progressDialog;
                int currentLocationId = ((AppPreferences) preferences).getLocationId();
                // Example: an inventory at location 5 while location 3 is current takes this
                // branch and calls selectLocation for 5. The same inventory while location 5 is
                // current skips to the direct route below.
                if (locationId != currentLocationId) {
                    StoreLocationManager locationsManager = (StoreLocationManager) presenter.repository;
                    Intrinsics.checkNotNullExpressionValue(locationsManager, "locationsManager");
                    int locationId2 = duplicate.locationId;
                    DetailLauncher launcher = DeliveryCheckInDetailsActivity.navItem;
                    // The static id is written before selectLocation is called, so it already
                    // holds this inventory's id when that call runs.
                    DeliveryCheckInDetailsActivity.currentInventoryId = duplicate.inventoryId;
                    StoreLocationManager.selectLocation(locationsManager, locationId2, launcher, 12);
                    return;
                }
                // On the same location no switch is needed, so the launcher is routed at once
                // through the presenter's inventorySender.
                DetailLauncher launcher = DeliveryCheckInDetailsActivity.navItem;
                DeliveryCheckInDetailsActivity.currentInventoryId = duplicate.inventoryId;
                ((NavItemRouter) presenter.inventorySender).routeNavItem(launcher);
                return;
            }
            default: {
                InventoryEntity duplicate = inventory;
                Intrinsics.checkNotNullParameter(duplicate, "$duplicate");
                SubmitInventoryStep presenter = this.presenter;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                int locationId = duplicate.locationId;
                Object preferences = presenter.progressDialog;
                int currentLocationId = ((AppPreferences) preferences).getLocationId();
                // Physical-inventory counterpart of the delivery branch. Only the activity class
                // whose launcher and static id are used differs.
                if (locationId != currentLocationId) {
                    StoreLocationManager locationsManager = (StoreLocationManager) presenter.repository;
                    Intrinsics.checkNotNullExpressionValue(locationsManager, "locationsManager");
                    int locationId2 = duplicate.locationId;
                    DetailLauncher launcher = PhysicalInventoryDetailsActivity.navItem;
                    PhysicalInventoryDetailsActivity.currentInventoryId = duplicate.inventoryId;
                    StoreLocationManager.selectLocation(locationsManager, locationId2, launcher, 12);
                    return;
                }
                DetailLauncher launcher = PhysicalInventoryDetailsActivity.navItem;
                PhysicalInventoryDetailsActivity.currentInventoryId = duplicate.inventoryId;
                ((NavItemRouter) presenter.inventorySender).routeNavItem(launcher);
                return;
            }
        }
    }
}
