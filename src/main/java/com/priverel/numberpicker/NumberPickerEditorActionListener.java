/*
 * Lets the keyboard's Done action confirm the picker dialog by clicking its positive button.
 */
package com.priverel.numberpicker;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

public final class NumberPickerEditorActionListener implements TextView.OnEditorActionListener {

    public final CompatNumberPicker picker;

    public NumberPickerEditorActionListener(CompatNumberPicker picker) {
        this.picker = picker;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            DialogHolder dialogHolder = picker.dialogHolder;
            // It stays null until the picker sits in a dialog built by SwipeNumberPicker, so Done
            // then does nothing extra.
            if (dialogHolder != null) {
                // Here the holder wraps the AlertDialog; button -1 is
                // DialogInterface.BUTTON_POSITIVE, the OK button wired to PositiveClickListener.
                DialogInterface callback = (DialogInterface) dialogHolder.callback;
                ((AlertDialog) callback).getButton(-1).performClick();
            }
        } else {
            picker.getClass();
        }
        return false;
    }

}
