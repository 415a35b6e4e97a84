package com.priverel;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;

import androidx.multidex.MultiDexApplication;

import com.google.android.gms.internal.measurement.g1_2;
import com.google.android.gms.internal.measurement.s0_2;
import com.google.android.gms.internal.measurement.y0_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import tasks.SessionReporter;

import app.settings.AppPreferences;

import app.device.AppCallbacks;
import app.device.ActivityCallbacks;
import app.device.AppLifecycleObserver;
import app.device.AppState;
import app.device.AppUtils;
import app.device.Order2;

import compat.ColorResolver;

import app.core2.DialogManager;

import collector.ReaderListener;

import crash.CrashReporting;

import collection.DataCollectionState;

import tracking.ResultUtils;

import app.factory.ObjectLocator;

import receiver.TimezoneChangeReceiver;

/**
 * Application singleton; sets the static instance and wires analytics, crash reporting and
 * lifecycle callbacks at startup.
 */
public final class TivaApp extends MultiDexApplication implements Order2, AppCallbacks {

    public DialogManager dataManager;
    public DialogManager secondaryDataManager;
    public FirebaseAnalytics analytics;
    public final TimezoneChangeReceiver subscriptions = new TimezoneChangeReceiver();
    public final IntentFilter timeZoneFilter;
    /**
     * Null until onCreate runs, so anything that reads it earlier, including getDataManager, gets
     * null.
     */
    public static TivaApp instance;
    public AppState deviceConfig;

    public TivaApp() {
        IntentFilter filter = new IntentFilter();
        this.timeZoneFilter = filter;
    }

    /**
     * Created on the first call and reused on every later call.
     */
    public DialogManager getDataManager() {
        if (this.dataManager == null) {
            this.dataManager = new DialogManager(instance, 22);
        }

        return this.dataManager;
    }

    @Override
    public final void attachBaseContext(Context base) {
        boolean largeScreen = false;
        // 600dp smallest width is the boundary: 600 counts as large, 599 does not.
        if (base.getResources().getConfiguration().smallestScreenWidthDp >= 600) {
            largeScreen = true;
        }

        AppUtils.landscape = largeScreen;
        AppUtils.tablet = !AppUtils.landscape;
        // The adjusted context must be passed to super so all resources resolve against it.
        super.attachBaseContext(AppUtils.applyScreenConfig(base));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Below API 25 the orientation is forced from the screen-size flag and resources are
        // updated before super forwards the change.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            newConfig.orientation = AppUtils.landscape ? Configuration.ORIENTATION_LANDSCAPE : Configuration.ORIENTATION_PORTRAIT;
            this.getResources().updateConfiguration(newConfig, this.getResources().getDisplayMetrics());
        }

        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set right after super.onCreate, before the receiver and data managers below use it.
        instance = this;
        FirebaseAnalytics firebaseInstance = FirebaseAnalytics.getInstance(this);
        this.analytics = firebaseInstance;
        this.timeZoneFilter.addAction("android.intent.action.TIMEZONE_CHANGED");
        ColorResolver.registerReceiver(instance, this.subscriptions, this.timeZoneFilter, 2);
        AppPreferences preferences = (AppPreferences) ObjectLocator.getInstance(AppPreferences.class);
        FirebaseAnalytics firebaseAnalytics = this.analytics;
        String userLogin = preferences.getLogin();

        SharedPreferences sharedPref = preferences.prefs;
        String userRole = sharedPref.getString("role", "");

        sharedPref = preferences.prefs;
        sharedPref.getBoolean("pref_is_crashlytics_enabled", false);

        ReaderListener crashCore = CrashReporting.getInstance().core;
        Boolean enabled = true;
        DataCollectionState collectionState = crashCore.collectionState;
        // Turn crash data collection on and persist the choice
        synchronized (collectionState) {
            collectionState.fromManifest = false;
            collectionState.collectionEnabled = enabled;
            SharedPreferences.Editor editor = ((SharedPreferences) collectionState.settings).edit();
            editor.putBoolean("firebase_crashlytics_collection_enabled", true);
            // apply writes in the background; the in-memory value is visible at once.
            editor.apply();
            synchronized (collectionState.lock) {
                if (collectionState.isCollectionEnabled()) {
                    // taskResolved keeps the pending task from being resolved twice; a disabled
                    // state swaps in a fresh unresolved task.
                    if (!collectionState.taskResolved) {
                        ((SessionReporter) collectionState.enabledTask).resolve(null);
                        collectionState.taskResolved = true;
                    }
                } else if (collectionState.taskResolved) {
                    collectionState.enabledTask = new SessionReporter();
                    collectionState.taskResolved = false;
                }
            }
        }
        g1_2 measurement = firebaseAnalytics.a;
        measurement.b(new s0_2(measurement, enabled, 1));
        measurement = firebaseAnalytics.a;
        measurement.b(new y0_2(measurement, null, "user_role", userRole, false));
        ResultUtils.setUserLogin(firebaseAnalytics, userLogin);

        this.secondaryDataManager = new DialogManager(instance, 24);
        AppState config = new AppState();
        config.context = instance;
        config.active = false;
        config.visible = false;
        this.deviceConfig = config;
        AppLifecycleObserver lifecycleObserver = new AppLifecycleObserver(this);
        ActivityCallbacks activityCallbacks = new ActivityCallbacks(this);
        // One observer takes both component and activity callbacks; ActivityCallbacks gets
        // activity events only.
        registerComponentCallbacks(lifecycleObserver);
        registerActivityLifecycleCallbacks(lifecycleObserver);
        registerActivityLifecycleCallbacks(activityCallbacks);

    }
}
