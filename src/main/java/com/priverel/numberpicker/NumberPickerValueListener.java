/*
 * Gives a vibration tick each time the dialog's wheel value changes, in either direction.
 */
package com.priverel.numberpicker;

import android.widget.NumberPicker;

import app.core2.AppUtilsKt;

public final class NumberPickerValueListener implements NumberPicker.OnValueChangeListener {

    @Override
    public final void onValueChange(NumberPicker picker, int oldValue, int newValue) {
        AppUtilsKt.vibrate(picker);
    }

}
