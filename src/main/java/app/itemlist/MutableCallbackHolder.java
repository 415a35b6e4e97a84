/*
 * A CallbackHolder whose listener is set through setCallback.
 */
package app.itemlist;

import app.badge.SelectionListener;

public final class MutableCallbackHolder extends CallbackHolder {
    public SelectionListener callback;

    @Override // app.itemlist.CallbackHolder
    public final SelectionListener getCallback() {
        return this.callback;
    }

    /**
     * Passing null clears the listener, and notifyId then does nothing.
     */
    public final void setCallback(SelectionListener selectionListener) {
        this.callback = selectionListener;
    }
}
