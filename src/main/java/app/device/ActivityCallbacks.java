/*
 * Tracks the activity in front and sets FLAG_KEEP_SCREEN_ON on its window while syncing is true,
 * clearing it otherwise. setSyncing applies a change at once to the held activity, and
 * onActivityResumed applies the current flag to each activity as it resumes. Pausing drops the
 * reference, so no window is touched while nothing is resumed.
 */
package app.device;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.WindowManager;

import com.priverel.TivaApp;

/**
 * Keeps the activity in front: a running primary sync keeps its screen on, and an activity that
 * comes to the front during a sync gets the same.
 */
public final class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {

    public final TivaApp app;
    /**
     * The resumed activity, or null after it pauses and before another resumes.
     */
    public Activity current;
    public boolean syncing;

    public ActivityCallbacks(TivaApp app) {
        this.app = app;
    }

    public void setSyncing(boolean syncing) {
        this.syncing = syncing;
        if (current != null) {
            keepScreenOn(current);
        }
    }

    private void keepScreenOn(Activity activity) {
        // Clearing the flag when not syncing removes a flag set earlier, during a sync.
        if (syncing) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        current = activity;
        keepScreenOn(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Clears the reference only if the paused activity is the one held, so another activity's
        // pause leaves it in place.
        if (current == activity) {
            current = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
