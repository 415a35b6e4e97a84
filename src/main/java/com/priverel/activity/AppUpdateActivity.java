package com.priverel.activity;

import kotlin.jvm.internal.Reflection;
import kotlin.ResultKt;
import actionbar.AppActionBar;

import app.device.AppUtils;
import app.download.DownloadReceiver;
import app.inventory4.ProfileViewModel;
import app.ui.binding.RootViewBinding;
import app.ui.binding.StickyHeaderBinding;
import app.ui.util.ViewUtils;
import app.view.finder.UiHelpers;
import app.view.finder.ViewModelLazy;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.datepicker.u_2;
import com.priverel.utils.ui.ShadowView;

import compat.ColorResolver;


import producers.ActivityFunction;


import updates.UpdateSession;

/**
 * Update screen shown only while ProfileViewModel holds an active UpdateSession. The view model's
 * DownloadReceiver is registered for download broadcasts in onCreate and unregistered in
 * onDestroy.
 */
public final class AppUpdateActivity extends AppCompatActivity {
    public RootViewBinding binding;
    public final ViewModelLazy viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ProfileViewModel.class), new ActivityFunction(this, 5), new ActivityFunction(this, 4), new ActivityFunction(this, 6));

    @Override
    public final void attachBaseContext(Context context) {
        // The context is wrapped before super, so every resource lookup from this activity uses
        // the adjusted screen configuration.
        super.attachBaseContext(AppUtils.applyScreenConfig(context));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AppUtils.setOrientationLock(this);
        super.onCreate(savedInstanceState);
        View viewInflate = getLayoutInflater().inflate(com.priverel.coremark.R.layout.activity_app_update, null, false);
        // Holds the id of the view being checked, so the exception at the end names the first
        // required child that is missing.
        int i = com.priverel.coremark.R.id.fcv_navigation;
        if (((FragmentContainerView) UiHelpers.findChildViewById(viewInflate, com.priverel.coremark.R.id.fcv_navigation)) != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
            if (((ShadowView) UiHelpers.findChildViewById(viewInflate, com.priverel.coremark.R.id.shadowView)) != null) {
                i = com.priverel.coremark.R.id.toolbar_app_update;
                View viewFindChildViewById = UiHelpers.findChildViewById(viewInflate, com.priverel.coremark.R.id.toolbar_app_update);
                if (viewFindChildViewById != null) {
                    Toolbar toolbar = (Toolbar) viewFindChildViewById;
                    this.binding = new RootViewBinding(constraintLayout, new StickyHeaderBinding(toolbar, toolbar));
                    setContentView(constraintLayout);
                    UpdateSession updateSession = ((ProfileViewModel) this.viewModelDelegate.getValue()).updateSession;
                    // Nothing to show without an active update session
                    if (updateSession == null || !updateSession.active.get()) {
                        finish();
                        return;
                    }
                    RootViewBinding rootViewBinding = this.binding;
                    Toolbar toolbar2 = (Toolbar) ((StickyHeaderBinding) rootViewBinding.root).firstView;
                    E(toolbar2);
                    ViewUtils.bindToolbar(toolbar2, this);
                    toolbar2.setNavigationOnClickListener(new u_2(29, this));
                    if (B() != null) {
                        AppActionBar actionBar = B();
                        actionBar.setActive(true);
                        AppActionBar actionBar2 = B();
                        actionBar2.reset();
                        AppActionBar actionBar3 = B();
                        actionBar3.clearSelection();
                    }
                    ProfileViewModel profileViewModel = (ProfileViewModel) this.viewModelDelegate.getValue();
                    DownloadReceiver downloadReceiver = profileViewModel.profileRepository;
                    // Listen for download completion and notification clicks
                    try {
                        IntentFilter intentFilter = new IntentFilter("android.intent.action.DOWNLOAD_COMPLETE");
                        intentFilter.addAction("android.intent.action.DOWNLOAD_NOTIFICATION_CLICKED");
                        // A registration failure is wrapped by ResultUtils and not rethrown, so
                        // the screen still opens without download updates.
                        ColorResolver.registerReceiver(this, downloadReceiver, intentFilter, 2);
                        return;
                    } catch (Throwable th) {
                        ResultKt.createFailure(th);
                        return;
                    }
                }
            } else {
                i = com.priverel.coremark.R.id.shadowView;
            }
        }
        // Reached only when a required child view is missing from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroy() {
        DownloadReceiver downloadReceiver = ((ProfileViewModel) this.viewModelDelegate.getValue()).profileRepository;
        // The callback is cleared first so the shared receiver stops calling into this destroyed
        // activity.
        downloadReceiver.callback = null;
        // unregisterReceiver throws if the receiver was never registered, for example after the
        // early finish() or a failed registration. That case is caught here.
        try {
            unregisterReceiver(downloadReceiver);
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        super.onDestroy();
    }
}
