/*
 * Tracks whether the app is in the foreground from activity and memory callbacks and mirrors that
 * into the shared AppState. The first activity start after a background period marks the state as
 * foreground and sets keepAlive from device activity and the background setting. The background
 * path runs on a UI-hidden trim, or when an activity stops while the screen is not interactive. It
 * forces keepAlive on and calls each non-null listener held by the data manager. The inForeground
 * flag makes each change act once until the opposite event resets it.
 */
package app.device;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Log;

import app.factory.ObjectLocator;

import app.listeners.BackgroundListener;

import app.settings.AppSettings;

import app.state.DeviceState;

import com.priverel.TivaApp;

import java.util.Collection;
import java.util.HashMap;

public final class AppLifecycleObserver
        implements ComponentCallbacks2, Application.ActivityLifecycleCallbacks {

    public final TivaApp app;
    /**
     * Guards both changes, so repeated starts or repeated background signals act only once.
     */
    public boolean inForeground = false;

    public AppLifecycleObserver(TivaApp app) {
        this.app = app;
    }

    @Override
    public void onTrimMemory(int level) {
        // UI_HIDDEN arrives when all of the app's UI has gone out of view; other trim levels are
        // ignored.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            onEnterBackground();
        }
    }

    @Override
    public void onLowMemory() {

    }

    @Override
    public void onConfigurationChanged(Configuration cfg) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if(inForeground == false) {
            inForeground = true;
            AppState state = app.appState;
            state.foreground = true;
            Log.d("f", "ON APPLICATION FOREGROUND");
            boolean deviceInactive = !DeviceState.isActive();
            boolean backgroundEnabled = ((AppSettings) ObjectLocator.get(AppSettings.class)).backgroundEnabled;
            // With an active device and background disabled, keepAlive becomes false; either an
            // inactive device or enabled background makes it true.
            state.keepAlive = deviceInactive || backgroundEnabled;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        PowerManager pm = (PowerManager)activity.getSystemService(Context.POWER_SERVICE);
        if(pm == null) return;
        // An activity that stops while the screen is still on, such as when moving between
        // screens, is not treated as going to the background here.
        if(!pm.isInteractive()) {
            onEnterBackground();
        }
    }

    public void onEnterBackground() {
        if(inForeground) {
            AppState state = app.appState;
            Log.d("f", "ON APPLICATION BACKGROUND");
            state.keepAlive = true;
            state.foreground = false;
            TivaApp tivaApp = (TivaApp) state.app;
            if (tivaApp.dataManager != null) {
                // Only the map's values are used, and its keys are ignored; null entries are
                // skipped below.
                for (BackgroundListener listener : (Collection<BackgroundListener>) ((HashMap) tivaApp.getDataManager().listeners).values()) {
                    if (listener != null) {
                        listener.onAppBackground();
                    }
                }
            }
        }
        // Cleared outside the check, so a call made while already in the background still leaves
        // the flag false.
        inForeground = false;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }
}
