package app.listeners;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.window.SplashScreenView;

import app.splash.SplashScreenApi31;

/**
 * Watches the decor view of an activity from Android 12 on until the platform's splash screen
 * view is added, then stops watching.
 */
public final class DataListener implements ViewGroup.OnHierarchyChangeListener {
    public final SplashScreenApi31 owner;
    public final Activity activity;

    public DataListener(SplashScreenApi31 owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
        if (child instanceof SplashScreenView) {
            ((ViewGroup) this.activity.getWindow().getDecorView()).setOnHierarchyChangeListener(null);
        }
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
    }
}
