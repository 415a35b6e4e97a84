/*
 * Forwards a selected id to whatever SelectionListener the subclass supplies through getCallback.
 */
package app.itemlist;

import app.badge.SelectionListener;

public abstract class CallbackHolder {
    public abstract SelectionListener getCallback();

    public final void notifyId(long j) {
        SelectionListener callback = getCallback();
        // With no listener set, the id is dropped without error.
        if (callback != null) {
            callback.onItemSelected(j);
        }
    }
}
