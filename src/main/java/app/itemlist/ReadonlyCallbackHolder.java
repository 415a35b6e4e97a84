/*
 * A CallbackHolder that returns its public callback field.
 */
package app.itemlist;

import app.badge.SelectionListener;

public final class ReadonlyCallbackHolder extends CallbackHolder {
    public SelectionListener callback;

    @Override // app.itemlist.CallbackHolder
    public final SelectionListener getCallback() {
        return this.callback;
    }
}
