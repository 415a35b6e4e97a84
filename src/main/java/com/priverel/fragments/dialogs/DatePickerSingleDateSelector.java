package com.priverel.fragments.dialogs;

import android.annotation.SuppressLint;

import com.google.android.material.datepicker.SingleDateSelector;

import java.util.Date;

@SuppressLint("RestrictedApi")
public final class DatePickerSingleDateSelector extends SingleDateSelector {
    @Override
    public final void select(long selection) {
        // A selection on the current day of the month is ignored
        if (new Date(selection).getDate() == new Date(System.currentTimeMillis()).getDate()) {
            return;
        }
        super.select(selection);
    }
}
