/*
 * Lifecycle observer with three roles chosen by kind, and target and owner are read as different
 * types in each role. Kind 0 links a DialogManager fragment's view-lifecycle LiveData to an
 * observer, calling f in c and i in onDestroy. Kind 1 dismisses a showing dialog held by a
 * ViewModelLazy in b. Any other kind posts a delayed runnable on the main thread in b. Both of
 * these kinds then call b(this) on a Lifecycle.
 */
package app.money;

import android.app.Dialog;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.compose.bridge.ValueObserver;

import concurrency.AsyncHandler;
import concurrency.DelayedLoadRunnable;

import app.core2.DialogManager;

import app.view.finder.ViewModelLazy;

/**
 * Lifecycle observer whose callbacks act according to {@code kind}.
 */
public final class LifecycleBinder implements DefaultLifecycleObserver {
    /**
     * Selects the branch in b, c and onDestroy; every value other than 0 and 1 takes the default
     * branch.
     */
    public final int kind;
    /**
     * An Observer for kind 0 and a ViewModelLazy for kind 1; the default branch never reads it.
     */
    public final Object target;
    /**
     * A DialogManager for kind 0, a LifecycleOwner for kind 1 and a Lifecycle for any other kind;
     * a mismatch throws ClassCastException when the callback runs.
     */
    public final Object owner;

    private void dispatchCreate(LifecycleOwner lifecycleOwner) {

    }

    private void dispatchResume(LifecycleOwner lifecycleOwner) {

    }

    private void dispatchPause(LifecycleOwner lifecycleOwner) {

    }

    private void dispatchStopped(LifecycleOwner lifecycleOwner) {

    }

    private void dispatchStartup(LifecycleOwner lifecycleOwner) {

    }

    private void dispatchAttach(LifecycleOwner lifecycleOwner) {

    }

    private void dispatchDetach(LifecycleOwner lifecycleOwner) {

    }

    private void dispatchViewCreated(LifecycleOwner lifecycleOwner) {

    }

    private void dispatchViewDestroyed(LifecycleOwner lifecycleOwner) {

    }

    private void dispatchSave(LifecycleOwner lifecycleOwner) {

    }

    private void dispatchRestore(LifecycleOwner lifecycleOwner) {

    }

    private void dispatchActivityCreated(LifecycleOwner lifecycleOwner) {

    }

    private void dispatchConfigChanged(LifecycleOwner lifecycleOwner) {

    }

    private void dispatchLowMemory(LifecycleOwner lifecycleOwner) {

    }


    /**
     * Arguments come in the order target, kind, owner, which differs from the field order.
     */
    public LifecycleBinder(Object target, int kind, Object owner) {
        this.kind = kind;
        this.target = target;
        this.owner = owner;
    }

    public LifecycleBinder(DialogManager owner, ValueObserver target) {
        this.kind = 0;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public void b(LifecycleOwner lifecycleOwner) {
        switch (kind) {
            case 0:
                break;
            case 1:
                ViewModelLazy modifierViewModel = (ViewModelLazy) target;

                // The dialog field is cleared only when the dialog was showing; a non-null dialog
                // that is not showing stays referenced.
                Dialog dialog = (androidx.appcompat.app.k) modifierViewModel.dialog;
                if (dialog != null && dialog.isShowing()) {
                    ((androidx.appcompat.app.k) modifierViewModel.dialog).dismiss();
                    modifierViewModel.dialog = null;
                }

                ((LifecycleOwner) owner).getLifecycle().b(this);
                break;
            default: // EMOJI COMPAT
                Lifecycle lifecycle = (Lifecycle) owner;
                // On API 28 and above the main-looper handler comes from AsyncHandler.createAsync;
                // older versions use a plain Handler.
                Handler mMainHandler = Build.VERSION.SDK_INT >= 28 ? AsyncHandler.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                mMainHandler.postDelayed(new DelayedLoadRunnable(), 500L);
                lifecycle.b(this);
                break;
        }
    }

    @Override
    public void onStart(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public void f(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public void c(LifecycleOwner lifecycleOwner) {
        switch (kind) {
            case 0:

                ((Fragment) ((DialogManager) owner).fragment).getViewLifecycleOwnerLiveData().f((Observer) target);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy(LifecycleOwner lifecycleOwner) {
        switch (kind) {
            case 0:

                ((Fragment) ((DialogManager) owner).fragment).getViewLifecycleOwnerLiveData().i((Observer) target);
                break;
            default:
                break;
        }
    }

    @Override
    public void onStop(LifecycleOwner lifecycleOwner) {
    }

}
