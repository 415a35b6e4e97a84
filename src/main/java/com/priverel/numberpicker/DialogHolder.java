package com.priverel.numberpicker;

import android.view.KeyEvent;

// Holds either the picker view or the dialog it opened.
public final class DialogHolder {

    /**
     * Either a SwipeNumberPicker or an AlertDialog. Each caller casts to the type it expects.
     */
    public final KeyEvent.Callback callback;

    public DialogHolder(KeyEvent.Callback callback) {
        this.callback = callback;
    }

}
