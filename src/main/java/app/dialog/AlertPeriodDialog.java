/*
 * Shows a dialog with two number pickers: hours from 0 to 23, and minutes from 0 to 50 in steps of
 * ten. The pickers start from the fragment arguments "hour_id" and "minute_id". onCreateDialog
 * inflates the layout, checks that the separator and both pickers exist, and keeps them in
 * binding. It then loads the two not-null delegates from the arguments and gives the pickers text
 * labels and change listeners. OK is handled by an ActionClickListener bound to this fragment,
 * while Cancel only closes. The dialog dismisses itself whenever the fragment pauses.
 */
package app.dialog;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import androidx.viewbinding.ViewBindings;
import kotlin.reflect.KProperty;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import builders.DialogFactory;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.priverel.coremark.R;

import db.ImageNavigator;
import de.TaggedHandler;
import app.inventory2.ActionClickListener;
import app.ui.binding.PagerTabsBinding;

public final class AlertPeriodDialog extends DialogFragment {

    public static final ImageNavigator cache = new ImageNavigator(20);
    /**
     * Backing delegate for the hour. Delegates.notNull throws IllegalStateException if it is read
     * before a value is set, so the arguments must be present before the pickers are configured.
     */
    public final kotlin.properties.ReadWriteProperty hourValue;
    public final kotlin.properties.ReadWriteProperty minuteValue;
    public final TaggedHandler callback;
    /**
     * Property metadata handed to the delegates' getValue and setValue: index 0 is the hour and
     * index 1 is the minute.
     */
    public static final KProperty[] PROPERTIES = {new MutablePropertyReference1Impl(AlertPeriodDialog.class, "hour", "getHour()I", 0), new MutablePropertyReference1Impl(AlertPeriodDialog.class, "minute", "getMinute()I", 0)};
    public PagerTabsBinding binding;

    public AlertPeriodDialog(TaggedHandler callback) {
        hourValue = kotlin.properties.Delegates.INSTANCE.notNull();
        minuteValue = kotlin.properties.Delegates.INSTANCE.notNull();
        this.callback = callback;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_alert_period, null, false);
        // id is updated before each lookup so that the exception at the end names the first
        // required child that is missing.
        int id = R.id.dots_separator_view;
        if ((TextView) ViewBindings.findChildViewById(view, R.id.dots_separator_view) != null) {
            id = R.id.np_hours;
            NumberPicker hoursPicker = (NumberPicker) ViewBindings.findChildViewById(view, R.id.np_hours);
            if (hoursPicker != null) {
                id = R.id.np_minutes;
                NumberPicker minutesPicker = (NumberPicker) ViewBindings.findChildViewById(view, R.id.np_minutes);
                if (minutesPicker != null) {
                    binding = new PagerTabsBinding((ConstraintLayout) view, hoursPicker, minutesPicker);

                    Bundle bundle = getArguments();
                    if (bundle != null) {
                        // Bundle.getInt returns 0 for an absent key, so a bundle without these
                        // keys starts both pickers at 0.
                        hourValue.setValue(this, PROPERTIES[0], bundle.getInt("hour_id"));
                        minuteValue.setValue(this, PROPERTIES[1], bundle.getInt("minute_id"));
                    }

                    String[] sHours = new String[24];
                    // Six minute slots hold the labels for 0, 10, 20, 30, 40 and 50.
                    String[] sMinutes = new String[6];
                    for (int hour = 0; hour < 24; hour++) {
                        sHours[hour] = hour + " h";
                    }

                    // Minute labels from 0 to 50 in steps of ten
                    int lastMinute = kotlin.internal.ProgressionUtilKt.getProgressionLastElement(0, 50, 10);
                    // lastMinute is 50 here because 50 is reachable from 0 in steps of 10. Each
                    // pass writes to slot minute / 10, so 30 goes into slot 3 as "30 m".
                    if (lastMinute >= 0) {
                        int minute = 0;

                        while (true) {
                            sMinutes[minute / 10] = minute + " m";
                            if (minute == lastMinute)
                                break;
                            minute += 10;
                        }
                    }

                    NumberPicker hours = (NumberPicker) binding.primaryView;
                    hours.setMinValue(0);
                    hours.setMaxValue(23);
                    hours.setValue(((Number) hourValue.getValue(this, PROPERTIES[0])).intValue());
                    hours.setDisplayedValues(sHours);
                    // Both pickers share one listener class; the second argument (0 for hours, 1
                    // for minutes) tells them apart.
                    hours.setOnValueChangedListener(new NumberPickerListener(this, 0));

                    NumberPicker minutes = (NumberPicker) binding.secondaryView;
                    minutes.setMinValue(0);
                    minutes.setMaxValue(5);
                    // The stored minute is mapped to a picker index by integer division, so 37
                    // becomes index 3 and shows "30 m".
                    minutes.setValue(((Number) minuteValue.getValue(this, PROPERTIES[1])).intValue() / 10);
                    minutes.setDisplayedValues(sMinutes);
                    minutes.setOnValueChangedListener(new NumberPickerListener(this, 1));

                    MaterialAlertDialogBuilder builder = DialogFactory.builder((getContext()));

                    builder.setTitle(R.string.lbl_alert_period);
                    builder.setView((ConstraintLayout) binding.layout);

                    // Cancel passes a null listener, so it only closes the dialog.
                    builder.setPositiveButton(R.string.d_btn_ok, new ActionClickListener(9, this));
                    builder.setNegativeButton(R.string.d_btn_cancel, null);

                    return builder.create();
                }
            }
        }
        // Reached only when a required child view is missing from the inflated layout.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismissing on pause means the dialog does not stay open after the fragment leaves the
        // foreground.
        dismiss();
    }
}
