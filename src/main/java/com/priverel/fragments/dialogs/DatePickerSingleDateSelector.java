/*
 * Single-date selector for the Material date picker that ignores a pick of today and passes any
 * other day to the standard selection.
 */
package com.priverel.fragments.dialogs;

import android.annotation.SuppressLint;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.SingleDateSelector;

import java.util.concurrent.TimeUnit;

@SuppressLint("RestrictedApi")
public final class DatePickerSingleDateSelector extends SingleDateSelector {
    /**
     * Days are compared as whole days since the epoch, since toDays truncates. If today's midnight
     * is day 19000, any selection from 19000 × 86,400,000 ms up to the next midnight is dropped,
     * and the next day's midnight goes on to super.select.
     */
    @Override
    public final void select(long selection) {
        // A selection of the current day is ignored
        if (TimeUnit.MILLISECONDS.toDays(selection)
                == TimeUnit.MILLISECONDS.toDays(MaterialDatePicker.todayInUtcMilliseconds())) {
            return;
        }
        super.select(selection);
    }
}
