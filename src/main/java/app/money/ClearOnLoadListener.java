/*
 * Runs one stored action both when the load target is cleared and when a resource becomes ready,
 * so the caller hears of either outcome through one callback.
 */
package app.money;


import kotlin.jvm.functions.Function0;
import loading.LoadListener;

import targets.LoadTarget;

public final class ClearOnLoadListener implements LoadListener {

    /**
     * Invoked on every clear and every ready event; a null action throws NullPointerException on
     * the first event.
     */
    public final Function0 clearedAction;

    public ClearOnLoadListener(Function0 clearedAction) {
        this.clearedAction = clearedAction;
    }

    @Override
    public final void onLoadCleared(LoadTarget placeholder) {
        this.clearedAction.invoke();
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, LoadTarget target, int dataSource, boolean isFirstResource) {
        this.clearedAction.invoke();
        return false;
    }

}
