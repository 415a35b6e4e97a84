/*
 * Shows one smart set, chosen by an id extra, through SmartSetViewModel2. onCreate stores the id
 * in selectedIndex and looks the set up in the smart sets repository. If the set is missing it
 * opens MainActivity and finishes; otherwise it posts the set's state, starts loading its list in
 * the view model's scope, sets the layout and registers with EventBus. After a sync, both event
 * handlers look the set up again by selectedIndex. They post LiteSmartSetType.secondary when it is
 * gone, and the sticky handler otherwise replaces the set and reloads its list.
 */
package com.priverel.activity;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.MutableLiveData;

import catalog.FileEntry;

import com.priverel.coremark.R;


import app.device.AppUtils;

import app.dialog.SmartSetHost;

import cgo.CgoSyncResultEvent;
import events.SyncStickyEvent;

import app.listeners2.ViewModelSource;
import app.listeners2.ViewModelStoreSource;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import kotlin.jvm.internal.Reflection;

import app.cache.SmartSetsRepository;

import androidx.lifecycle.ViewModelLazy;

import app.inventory4.LiteSmartSet;
import app.inventory4.LiteSmartSetType;
import app.inventory4.LoadListAndPostContinuation;
import app.inventory4.SmartSetViewModel2;

public final class SmartSetDetailsActivity extends AppCompatActivity implements SmartSetHost {
    public static final int DEFAULT_STATE = 0;
    public static final int DEFAULT_VALUE = 0;
    public final ViewModelLazy viewModel;

    public SmartSetDetailsActivity() {
        // The code 29 source is the store producer, 28 the factory producer and
        // ViewModelStoreSource the extras producer; the model is created on the first getViewModel
        // call.
        ViewModelSource factoryProducer = new ViewModelSource(this, 28);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SmartSetViewModel2.class),
                new ViewModelSource(this, 29), factoryProducer, new ViewModelStoreSource(this, 0));
    }

    public final SmartSetViewModel2 getViewModel() {
        return (SmartSetViewModel2)this.viewModel.getValue();
    }

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(AppUtils.applyScreenConfig(base));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AppUtils.setOrientationLock((AppCompatActivity)this);
        super.onCreate(savedInstanceState);
        SmartSetViewModel2 viewModel = this.getViewModel();
        // -1 is used when the extra is absent and is looked up like any other id.
        int smartSetId = this.getIntent().getIntExtra("SmartSetDetailsActivity.EXTRA_SMART_SET_ID", -1);
        viewModel.selectedIndex = smartSetId;
        SmartSetsRepository repository = viewModel.repository.smartSetsRepository;
        FileEntry smartSet;
        // A null repository is treated the same as an id that is not found.
        if (repository != null) {
            smartSet = repository.getSmartSet(smartSetId);
        } else {
            smartSet = null;
        }

        viewModel.smartSet = smartSet;
        if (smartSet == null) {
            Intent intent = new Intent((Context)this, MainActivity.class);
            intent.addFlags(268468224);
            this.startActivity(intent);
            this.finish();
        } else {
            MutableLiveData state = viewModel.smartSetState;
            // MutableLiveData keeps only the latest value, so an observer attached after these two
            // calls receives only the LiteSmartSet.
            state.setValue(LiteSmartSetType.primary);
            FileEntry current = viewModel.smartSet;
            state.setValue(new LiteSmartSet(current));
            // The load runs in the view model's scope, so it is cancelled when the view model is
            // cleared rather than when the activity is recreated.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadListAndPostContinuation(viewModel, current, null));
            this.setContentView(R.layout.activity_smart_set_details);
            // Registration happens only on the path where the set was found, after the layout is
            // set.
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public final void onEvent(CgoSyncResultEvent event) {
        SmartSetViewModel2 viewModel = this.getViewModel();
        SmartSetsRepository repository = viewModel.repository.smartSetsRepository;
        // Only a vanished set changes the state; a set that is still present is left as it is.
        if ((repository != null ? repository.getSmartSet(viewModel.selectedIndex) : null) == null) {
            viewModel.smartSetState.setValue(LiteSmartSetType.secondary);
        }

    }

    /**
     * Because the subscription is sticky, registering in onCreate delivers the last posted
     * SyncStickyEvent at once on the main thread, which looks the set up again and reloads its
     * list a second time.
     */
    @Subscribe(
            sticky = true,
            threadMode = ThreadMode.MAIN
    )
    public final void onEvent(SyncStickyEvent event) {
        SmartSetViewModel2 viewModel = this.getViewModel();
        SmartSetsRepository repository = viewModel.repository.smartSetsRepository;
        FileEntry found;
        if (repository != null) {
            found = repository.getSmartSet(viewModel.selectedIndex);
        } else {
            found = null;
        }

        MutableLiveData state = viewModel.smartSetState;
        if (found != null) {
            viewModel.smartSet = found;
            state.setValue(new LiteSmartSet(found));
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadListAndPostContinuation(viewModel, found, null));
        } else {
            state.setValue(LiteSmartSetType.secondary);
        }

    }
}
