/*
 * Value-change listener for the AlertPeriodDialog pickers that writes the chosen picker value into
 * one of the dialog's delegated properties: kind 0 stores the raw value as the hour, any other
 * kind stores ten times the value as the minute. Each write goes through
 * ReadWriteProperty.setValue with the matching entry of AlertPeriodDialog.PROPERTIES, so that
 * array needs at least two entries.
 */
package app.dialog;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;

import android.widget.NumberPicker;

public final class NumberPickerListener implements NumberPicker.OnValueChangeListener {
    public final int kind;
    public final AlertPeriodDialog owner;

    public NumberPickerListener(AlertPeriodDialog owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        switch (this.kind) {
            case 0: {
                AlertPeriodDialog owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                KProperty property = AlertPeriodDialog.PROPERTIES[0];
                // Only newVal is used; the picker and oldVal play no part.
                Integer value = newVal;
                kotlin.properties.ReadWriteProperty hourHolder = owner.hourValue;
                // getClass() fails with a NullPointerException here when hourValue is null, before
                // setValue is reached.
                hourHolder.getClass();
                Intrinsics.checkNotNullParameter(property, "property");
                hourHolder.setValue(owner, property, value);
                return;
            }
            default: {
                AlertPeriodDialog owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                KProperty property = AlertPeriodDialog.PROPERTIES[1];
                // the minute picker moves in steps of ten
                Integer value = newVal * 10;
                kotlin.properties.ReadWriteProperty minuteHolder = owner.minuteValue;
                minuteHolder.getClass();
                Intrinsics.checkNotNullParameter(property, "property");
                minuteHolder.setValue(owner, property, value);
                return;
            }
        }
    }
}
