/*
 * Restricts a Material date picker to the days in a given set: a day can be picked only when its
 * millisecond value is one of the set's elements.
 */
package com.priverel.fragments.dialogs;

import android.os.Parcel;

import com.google.android.material.datepicker.CalendarConstraints;

import java.util.Set;

import app.dialog.DatePickerValidatorCreator;

public final class DatePickerDateValidator implements CalendarConstraints.DateValidator {
    public static final DatePickerValidatorCreator CREATOR = new DatePickerValidatorCreator();
    public final Set dates;

    public DatePickerDateValidator(Set dates) {
        this.dates = dates;
    }

    @Override
    public final boolean isValid(long date) {
        // Boxing is needed because the set is raw and contains relies on equals, so elements must
        // be Long; an Integer of the same value never matches, and an empty set makes every day
        // invalid.
        Long boxedDate = date;
        return dates.contains(boxedDate);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The dates are not written to the parcel
    }
}
