/*
 * Opens the delivery check-in details screen for one inventory record passed in the launch extras.
 * onCreate looks up that inventory and its order through the view model's repositories and stores
 * both on the view model. It then starts the load task in the view model's scope and marks the
 * inventory as selected. Only after that does it inflate the layout and attach its fragment
 * container. If either record is missing, the activity finishes before any layout is set.
 */
package com.priverel.activity.deliveryCheckIn;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import checkin.CheckInViewModelFactories;

import com.priverel.coremark.R;

import data.Repositories;

import entity.OrderEntity;

import fn.f0_2;

import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineScope;

import model.Inventory;

import shared.Companions;

import ui.ActivityHelper;

import viewmodel.DeliveryCheckInViewModel;
import viewmodel.LoadDeliveryCheckInTask;

public final class DeliveryCheckInDetailsActivity extends AppCompatActivity {

    public static final Companions workerPool = new Companions(4);
    public static long defaultInventoryId = -1;

    /**
     * The value is created on the first getValue() and kept for the activity. The three factory
     * objects supply, in ViewModelLazy's argument order, the store, the factory and the creation
     * extras.
     */
    public final ViewModelLazy<DeliveryCheckInViewModel> viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(DeliveryCheckInViewModel.class),
            new CheckInViewModelFactories(this, 1),
            new CheckInViewModelFactories(this, 0),
            new CheckInViewModelFactories(this, 2));

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(ActivityHelper.wrapContext(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        ActivityHelper.configure(this);
        ActivityHelper.configureFragments(this);
        super.onCreate(savedInstanceState);

        DeliveryCheckInViewModel viewModel = this.viewModel.getValue();
        // Обязательный параметр
        Bundle intent = getIntent().getExtras();
        if (intent == null) throw new IllegalArgumentException("Inventory id is required");

        // If the extras exist but lack this key, getInt returns 0, so the lookup runs with id 0.
        int id = intent.getInt("com.priverel.activity.EXTRA_INVENTORY_ID");
        Repositories r = viewModel.repositories;
        Inventory inventory = r.inventories.find(id);
        // super.onCreate has already run, so finishing here still completes onCreate properly.
        // Returning keeps a missing record from ever reaching the view model or the layout.
        if (inventory == null) {
            finish();
            return;
        }
        viewModel.inventory = inventory;
        OrderEntity order = r.orders.find(inventory.orderId);
        if (order == null) {
            finish();
            return;
        }
        viewModel.order = order;
        viewModel.state.inventoryId = id;
        CoroutineScope jobscope = ViewModelKt.getViewModelScope(viewModel);
        // The load task is handed the view model only after inventory, order and state.inventoryId
        // are filled in.
        f0_2.x(jobscope, null, null, new LoadDeliveryCheckInTask(viewModel, null), 3);

        r.inventories.selected.update(viewModel.inventory);

        this.setContentView(R.layout.activity_delivery_checkin_details);

        View parent = this.findViewById(R.id.fcv_delivery_check_in);
        ActivityHelper.attachContainer(this, parent);
    }
}
