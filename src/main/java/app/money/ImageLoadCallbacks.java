/*
 * Load listener with two separate optional actions, one run when the target is cleared and one run
 * when a resource is ready. Either action may be null, and it is then skipped.
 */
package app.money;

import kotlin.jvm.functions.Function0;
import callbacks.ClearedCallback;


import loading.LoadListener;

import targets.LoadTarget;

/**
 * Load listener that runs optional actions when the target is cleared and when the resource is ready.
 */
public final class ImageLoadCallbacks implements LoadListener {

    public final Function0 clearedAction;
    public final Function0 readyAction;

    /**
     * The parameter is declared as ClearedCallback but stored in a Function0 field, so a
     * ClearedCallback must also be a Function0.
     */
    public ImageLoadCallbacks(ClearedCallback clearedAction, Function0 readyAction) {
        this.clearedAction = clearedAction;
        this.readyAction = readyAction;
    }

    @Override
    public final void onLoadCleared(LoadTarget placeholder) {
        Function0 clearedAction = this.clearedAction;
        if (clearedAction != null) {
            clearedAction.invoke();
        }
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, LoadTarget target, int dataSource, boolean isFirstResource) {
        Function0 readyAction = this.readyAction;
        if (readyAction != null) {
            readyAction.invoke();
        }
        return false;
    }
}
