/*
 * Shows the in-app update screen: onCreate inflates the layout, checks that each required child
 * view exists, builds the binding, and makes its toolbar the action bar. The screen stays open
 * only while the shared ProfileViewModel holds an update session whose active flag is set;
 * otherwise it finishes at once. While open, the view model's DownloadReceiver is registered for
 * download-complete and notification-click broadcasts. onDestroy clears that receiver's callback
 * and unregisters it, so registration and removal work on the same receiver object taken from the
 * view model.
 */
package com.priverel.activity;

import kotlin.jvm.internal.Reflection;
import kotlin.ResultKt;
import androidx.appcompat.app.ActionBar;

import app.device.AppUtils;
import app.download.DownloadReceiver;
import app.inventory4.ProfileViewModel;
import app.ui.binding.RootViewBinding;
import app.ui.binding.StickyHeaderBinding;
import app.ui.util.ViewUtils;
import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.ViewModelLazy;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import app.ui.ScreenClickListener;
import com.priverel.utils.ui.ShadowView;

import androidx.core.content.ContextCompat;


import app.listeners2.ViewModelSource;


import app.coroutine.EntityHolder;

public final class AppUpdateActivity extends AppCompatActivity {
    public RootViewBinding binding;
    /**
     * The view model is built on the first getValue call and reused after that; the three
     * ViewModelSource arguments fill ViewModelLazy's store, factory and extras slots in that
     * order.
     */
    public final ViewModelLazy viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ProfileViewModel.class), new ViewModelSource(this, 5), new ViewModelSource(this, 4), new ViewModelSource(this, 6));

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(AppUtils.applyScreenConfig(context));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AppUtils.setOrientationLock(this);
        super.onCreate(savedInstanceState);
        View viewInflate = getLayoutInflater().inflate(com.priverel.coremark.R.layout.activity_app_update, null, false);
        // i always holds the ID of the view being checked, so the throw at the end names the first
        // missing one; for example, a layout without shadowView leaves i set to that ID and the
        // message ends with its resource name.
        int i = com.priverel.coremark.R.id.fcv_navigation;
        if (((FragmentContainerView) ViewBindings.findChildViewById(viewInflate, com.priverel.coremark.R.id.fcv_navigation)) != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
            if (((ShadowView) ViewBindings.findChildViewById(viewInflate, com.priverel.coremark.R.id.shadowView)) != null) {
                i = com.priverel.coremark.R.id.toolbar_app_update;
                View viewFindChildViewById = ViewBindings.findChildViewById(viewInflate, com.priverel.coremark.R.id.toolbar_app_update);
                if (viewFindChildViewById != null) {
                    Toolbar toolbar = (Toolbar) viewFindChildViewById;
                    // The same toolbar is passed as both views of the header binding; the code
                    // below reads it back through firstView.
                    this.binding = new RootViewBinding(constraintLayout, new StickyHeaderBinding(toolbar, toolbar));
                    setContentView(constraintLayout);
                    EntityHolder updateSession = ((ProfileViewModel) this.viewModelDelegate.getValue()).updateSession;
                    // Nothing to show without an active update session
                    if (updateSession == null || !updateSession.active.get()) {
                        // Finishing here skips receiver registration, but onDestroy still runs and
                        // tries to unregister; its catch absorbs the failure Android raises for a
                        // receiver that was never registered.
                        finish();
                        return;
                    }
                    RootViewBinding rootViewBinding = this.binding;
                    Toolbar toolbar2 = (Toolbar) ((StickyHeaderBinding) rootViewBinding.root).firstView;
                    setSupportActionBar(toolbar2);
                    ViewUtils.bindToolbar(toolbar2, this);
                    toolbar2.setNavigationOnClickListener(new ScreenClickListener(29, this));
                    if (getSupportActionBar() != null) {
                        ActionBar actionBar = getSupportActionBar();
                        actionBar.setDisplayHomeAsUpEnabled(true);
                        ActionBar actionBar2 = getSupportActionBar();
                        actionBar2.setHomeButtonEnabled(true);
                        ActionBar actionBar3 = getSupportActionBar();
                        actionBar3.setDisplayShowHomeEnabled(true);
                    }
                    ProfileViewModel profileViewModel = (ProfileViewModel) this.viewModelDelegate.getValue();
                    DownloadReceiver downloadReceiver = profileViewModel.downloadReceiver;
                    // Listen for download completion and notification clicks
                    try {
                        IntentFilter intentFilter = new IntentFilter("android.intent.action.DOWNLOAD_COMPLETE");
                        intentFilter.addAction("android.intent.action.DOWNLOAD_NOTIFICATION_CLICKED");
                        ContextCompat.registerReceiver(this, downloadReceiver, intentFilter, 2);
                        return;
                    } catch (Throwable th) {
                        // The throwable is wrapped by ResultKt.createFailure and the result is not
                        // kept, so a failed registration leaves the screen open without download
                        // updates instead of crashing onCreate.
                        ResultKt.createFailure(th);
                        return;
                    }
                }
            } else {
                i = com.priverel.coremark.R.id.shadowView;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroy() {
        DownloadReceiver downloadReceiver = ((ProfileViewModel) this.viewModelDelegate.getValue()).downloadReceiver;
        // The receiver belongs to the view model rather than this activity, so its callback field
        // is cleared before the screen goes away; the receiver object itself is kept.
        downloadReceiver.callback = null;
        try {
            // This throws if the receiver was never registered, either after an early finish or a
            // failed registration; the catch swallows that so super.onDestroy still runs.
            unregisterReceiver(downloadReceiver);
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        super.onDestroy();
    }
}
