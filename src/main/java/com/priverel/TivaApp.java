package com.priverel;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;

import androidx.multidex.MultiDexApplication;

import androidx.core.content.ContextCompat;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.settings.AppPreferences;

import app.device.ActivityCallbacks;
import app.device.AppCallbacks;
import app.callback.ValueCallback;
import app.device.AppLifecycleObserver;
import app.device.AppState;
import app.device.AppUtils;

import app.core2.DialogManager;

import app.factory.ObjectLocator;

import receiver.TimezoneChangeReceiver;

/**
 * Application singleton; sets the static instance and wires analytics, crash reporting and
 * lifecycle callbacks at startup.
 */
public final class TivaApp extends MultiDexApplication implements AppCallbacks {

    public DialogManager dataManager;
    public DialogManager secondaryDataManager;
    /** secondaryDataManager (the sounds), under the name CartItemCheck's dialog signals through. */
    public DialogManager feedback;
    public FirebaseAnalytics analytics;
    public final TimezoneChangeReceiver subscriptions = new TimezoneChangeReceiver();
    public final IntentFilter timeZoneFilter;
    /**
     * Null until onCreate runs, so anything that reads it earlier, including getDataManager, gets
     * null.
     */
    public static TivaApp instance;
    public AppState appState;
    public ActivityCallbacks activityCallbacks;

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
        // applyScreenConfig gives tablet the portrait sizes: it is the opposite of landscape.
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
        // Screens load drawables by id through CommonUtils, which keeps this context.
        app.util.CommonUtils.setAppContext(this);
        // Robolectric, the host here, starts no manifest provider before onCreate, so Firebase's
        // start-up provider never ran; on a device this returns the app it already started.
        com.google.firebase.FirebaseApp.initializeApp(this);
        FirebaseAnalytics firebaseInstance = FirebaseAnalytics.getInstance(this);
        this.analytics = firebaseInstance;
        this.timeZoneFilter.addAction("android.intent.action.TIMEZONE_CHANGED");
        ContextCompat.registerReceiver(instance, this.subscriptions, this.timeZoneFilter, 2);
        AppPreferences preferences = (AppPreferences) ObjectLocator.getInstance(AppPreferences.class);
        FirebaseAnalytics firebaseAnalytics = this.analytics;
        String userLogin = preferences.getLogin();

        SharedPreferences sharedPref = preferences.prefs;
        String userRole = sharedPref.getString("role", "");

        sharedPref = preferences.prefs;
        Boolean enabled = sharedPref.getBoolean("pref_is_crashlytics_enabled", false);

        // Apply the user's crash data collection choice and persist it
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(enabled);
        firebaseAnalytics.setAnalyticsCollectionEnabled(enabled);
        firebaseAnalytics.setUserProperty("user_role", userRole);
        firebaseAnalytics.setUserId(userLogin);

        this.secondaryDataManager = new DialogManager(instance, 24);
        this.feedback = this.secondaryDataManager;
        AppState config = new AppState();
        config.app = instance;
        config.keepAlive = false;
        config.foreground = false;
        this.appState = config;
        AppLifecycleObserver lifecycleObserver = new AppLifecycleObserver(this);
        ActivityCallbacks activityCallbacks = new ActivityCallbacks(this);
        this.activityCallbacks = activityCallbacks;
        // One observer takes both component and activity callbacks; ActivityCallbacks gets
        // activity events only.
        registerComponentCallbacks(lifecycleObserver);
        registerActivityLifecycleCallbacks(lifecycleObserver);
        registerActivityLifecycleCallbacks(activityCallbacks);

    }

    /** The static members under the names that Kotlin-style callers use. */
    public static final Companion Companion = new Companion();

    /** Static access to the app-wide device manager (getDataManager of the running instance). */
    public static final class Companion {
        public DialogManager getInstance() {
            return instance.getDataManager();
        }

        public DialogManager getDataManager() {
            return instance.getDataManager();
        }
    }

    /** The running application's device manager (getDataManager), for Kotlin callers. */
    public static DialogManager dialogManager() {
        return instance.getDataManager();
    }

    /** The running application (instance), for Kotlin callers. */
    public static TivaApp instance() {
        return instance;
    }

    /** Sends the device scanners' barcodes to the given listener (a screen or a view model). */
    public void attach(ValueCallback listener) {
        getDataManager().setScanListener(listener);
    }

    /** Stops sending the device scanners' barcodes to the listener attached last. */
    public void detach() {
        getDataManager().clearScanListener();
    }

    /** Hears the start and end of each primary sync. */
    public AppCallbacks syncNotifier() {
        return this;
    }

    @Override
    public void onSyncStarted() {
        activityCallbacks.setSyncing(true);
    }

    @Override
    public void onSyncFinished() {
        activityCallbacks.setSyncing(false);
    }

    /** getDataManager under the name the delivery check-in filter panel calls (scans wait while it shows). */
    public DialogManager getUiStateTracker() {
        return getDataManager();
    }
}
