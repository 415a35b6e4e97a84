/*
 * Opens the order whose id arrives as ORDER_ID_EXTRA, asking OrderViewModel to load it and
 * finishing at once when loading fails, so no layout is set for an order that cannot be loaded. On
 * restart it republishes the return manager's item list through itemsLiveData and resets
 * filteredItems to that same list.
 */
package com.priverel.activity;

import androidx.lifecycle.ViewModelLazy;

import app.device.AppUtils;

import app.inventory4.OrderViewModel;

import app.itemlist.BaseItemList;

import app.listeners2.DetailLauncher;
import app.listeners2.ResultHandler;
import app.listeners2.ViewModelSource;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import com.priverel.contracts.ItemDetailsContract;
import androidx.lifecycle.MutableLiveData;

import androidx.activity.result.ActivityResultLauncher;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import com.priverel.coremark.R;

public final class OrderDetailsActivity extends AppCompatActivity {
    public final ViewModelLazy viewModel;
    public static long orderId = -1L;
    public final ActivityResultLauncher launcher;

    public static final DetailLauncher orderFilter = new DetailLauncher(2);

    public OrderDetailsActivity() {
        ViewModelSource extrasProducer = new ViewModelSource(this, 7);
        this.viewModel =
                new ViewModelLazy(Reflection.getOrCreateKotlinClass(OrderViewModel.class), new ViewModelSource(this, 8), extrasProducer,
                        new ViewModelSource(this, 9));
        // registerForActivityResult must be called before the activity reaches STARTED, so it is
        // done at construction; results of ItemDetailsContract go to ResultHandler.
        ActivityResultLauncher resultLauncher =
                this.registerForActivityResult(new ItemDetailsContract(),
                        new ResultHandler(this, 0));
        this.launcher = resultLauncher;
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        Context context = AppUtils.applyScreenConfig(newBase);
        super.attachBaseContext(context);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        AppUtils.setOrientationLock(this);
        super.onCreate(bundle);
        Intent intent = this.getIntent();
        // A missing extra gives -1; this local shadows the static orderId field, which is left
        // unchanged.
        long orderId = intent.getLongExtra("ORDER_ID_EXTRA", -1L);
        OrderViewModel viewModel = (OrderViewModel) this.viewModel.getValue();

        if (!viewModel.loadOrder(orderId)) {
            this.finish();
        } else {
            this.setContentView(R.layout.activity_order_details);
        }
    }

    @Override
    public final void onRestart() {
        super.onRestart();

        OrderViewModel viewModel = (OrderViewModel) this.viewModel.getValue();

        MutableLiveData liveData = viewModel.itemsLiveData;
        BaseItemList itemList = viewModel.returnsManager;
        // Setting the full list notifies itemsLiveData observers, and filteredItems then points at
        // the same list, so any earlier narrowing of filteredItems is replaced by the full list.
        liveData.setValue(itemList.items);
        List list = itemList.items;
        Intrinsics.checkNotNullExpressionValue(list, "getFiltered(...)");
        viewModel.filteredItems = list;
    }
}
