/*
 * Shows the location info screen, but only for a logged-in session. onCreate styles the status and
 * navigation bars from one scrim value and then calls super.onCreate. It then checks the session
 * flag: without a login the activity finishes, and otherwise it sets composable content built from
 * ActivityContent(6, this).
 */
package com.priverel.activity.locationInfo;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelLazy;

import e.j0_2;
import e.k0_2;
import e.m_2;

import kotlin.jvm.internal.Reflection;

import p1.g0_2;
import p1.q_2;

import providers.LocationViewModelFactories;

import screens.ActivityContent;

import ui.ActivityHelper;

import viewmodel.LocationInfoViewModel;

import x6.b0_2;

public final class LocationInfoActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAGS = 0;

    public final ViewModelLazy<LocationInfoViewModel> viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(LocationInfoViewModel.class),
            new LocationViewModelFactories(this, 1),
            new LocationViewModelFactories(this, 0),
            new LocationViewModelFactories(this, 2));

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(ActivityHelper.wrapContext(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        ActivityHelper.configure(this);
        long scrim = q_2.f;
        int lightScrim = g0_2.w(scrim);
        int darkScrim = g0_2.w(scrim);
        // The navigation bar style takes separate light and dark values computed from the same
        // scrim. The status bar style below reuses one value for both.
        k0_2 navigationBarStyle = new k0_2(lightScrim, darkScrim, 1, j0_2.u);

        int statusBarScrim = g0_2.w(scrim);
        k0_2 statusBarStyle = new k0_2(statusBarScrim, statusBarScrim, 2, j0_2.s);

        m_2.a(
                this,
                statusBarStyle,
                navigationBarStyle
        );
        b0_2.Q(this.getWindow(), false);

        super.onCreate(savedInstanceState);
        // super.onCreate must run even when the activity finishes at once, so the login check
        // comes after it. A logged-out session never gets content.
        if (!this.viewModel.getValue().session.loggedIn.get()) {
            finish();
            return;
        }

        ActivityContent content = new ActivityContent(6, this);
        f.d_2.a(this, new d1.d_2(450040321, content, true));
    }

}
