/*
 * Opens delivery check-in details for one inventory. onCreate reads the inventory id from the
 * extras, then looks up the inventory and its location in the repository and stores both on the
 * PickingViewModel. Next it sets the settings' selected id and launches InventoryFetchJob in the
 * view model's scope. It then publishes the inventory as the repository's selection and sets the
 * layout. Missing extras throw, and an unknown inventory or location finishes the activity before
 * the job starts.
 */
package com.priverel.activity;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelLazy;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelKt;

import app.listeners2.ViewModelSource;

import app.device.AppUtils;

import app.coroutine.EntityHolder;

import app.inventory4.InventoryFetchJob;
import app.inventory4.PickingViewModel;

import app.entity.ItemDetails;

import app.listeners2.DetailLauncher;

import app.inventory5.InventoryEntity;


import kotlin.jvm.internal.Reflection;

public final class DeliveryCheckInDetailsActivity extends AppCompatActivity {
    public final ViewModelLazy viewModelLazy;

    public static long currentInventoryId = -1;
    public static final DetailLauncher navItem = new DetailLauncher(1);

    public DeliveryCheckInDetailsActivity() {
        ViewModelSource factoryProducer = new ViewModelSource(this, 16);
        // Arguments follow ViewModelLazy's order: the PickingViewModel class, then the store,
        // factory and extras producers.
        viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PickingViewModel.class), new ViewModelSource(this, 17), factoryProducer, new ViewModelSource(this, 18));
    }

    @Override
    public final void attachBaseContext(Context base) {
        Context configuration = AppUtils.applyScreenConfig(base);
        super.attachBaseContext(configuration);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AppUtils.setOrientationLock(this);
        super.onCreate(savedInstanceState);

        PickingViewModel optionsViewModel = (PickingViewModel) this.viewModelLazy.getValue();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Bundle.getInt returns 0 when extras exist but this key is missing, so that case is
            // looked up as inventory 0.
            final int inventoryId = bundle.getInt("com.priverel.activity.EXTRA_INVENTORY_ID");

            EntityHolder entityHolder = optionsViewModel.repository;
            final InventoryEntity inventory = entityHolder.inventories.find(inventoryId);

            if (inventory != null) {
                optionsViewModel.inventory = inventory;
            } else {
                this.finish();
                return;
            }

            // The location is looked up by the inventory's own locationId, so the inventory must
            // be found first.
            int locationId = inventory.locationId;
            final ItemDetails location = entityHolder.locations.find(locationId);

            if (location != null) {
                optionsViewModel.location = location;
            } else {
                this.finish();
                return;
            }

            // The selected id is set before the fetch job launches, so the job can read it.
            optionsViewModel.settings.selectedId = inventoryId;

            // Launched in the view model's scope, so the fetch follows the view model's lifetime
            // and not this activity's.
            BuildersKt.launch(ViewModelKt.getViewModelScope(optionsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InventoryFetchJob(optionsViewModel, null));

            // The found inventory becomes the repository's selected value, visible to other
            // observers of that live data.
            entityHolder.inventories.selected.setValue(optionsViewModel.inventory);
            setContentView(com.priverel.coremark.R.layout.activity_delivery_checkin_details);
        } else {
            // Without extras there is no inventory to show, so onCreate fails instead of finishing
            // quietly.
            throw new IllegalArgumentException("Inventory id is required");
        }
    }
}
