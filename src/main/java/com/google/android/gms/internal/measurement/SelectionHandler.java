package com.google.android.gms.internal.measurement;

import java.util.ArrayList;

import app.menu.SelectionListenerBinding;

/**
 * The chosen items of a single-selection list (SelectionListAdapter's selectable-items mode). The
 * adapter clears it and adds the tapped item; the listener is told after each addition.
 */
public final class SelectionHandler {
    public final SelectionListenerBinding listener;
    public final ArrayList selectedItems = new ArrayList();

    public SelectionHandler(SelectionListenerBinding listener) {
        this.listener = listener;
    }

    public final void clear() {
        selectedItems.clear();
    }

    public final void add(Object item) {
        selectedItems.add(item);
        listener.updateButtonState();
    }

    /** Whether nothing is chosen. */
    public final boolean isEmpty() {
        return selectedItems.isEmpty();
    }
}
