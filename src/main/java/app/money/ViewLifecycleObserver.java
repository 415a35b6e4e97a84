/*
 * Lifecycle observer that acts only on destroy, where it drops the DialogManager's cached value;
 * every other callback does nothing.
 */
package app.money;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.core2.DialogManager;

/**
 * Clears the host's cached value when the observed lifecycle is destroyed.
 */
public final class ViewLifecycleObserver implements DefaultLifecycleObserver {

    /**
     * Strongly referenced, so the manager stays reachable for as long as this observer is.
     */
    public final DialogManager host;

    public ViewLifecycleObserver(DialogManager host) {
        this.host = host;
    }

    @Override
    public void onCreate(LifecycleOwner lifecycleOwner) {

    }

    @Override
    public void onStart(LifecycleOwner lifecycleOwner) {

    }

    @Override
    public void onResume(LifecycleOwner lifecycleOwner) {

    }

    @Override
    public void onPause(LifecycleOwner lifecycleOwner) {

    }

    @Override
    public void onStop(LifecycleOwner lifecycleOwner) {

    }

    @Override
    public void onDestroy(LifecycleOwner lifecycleOwner) {
        // Code that reads cachedValue after a destroy event must handle null.
        host.cachedValue = null;
    }
}
