/*
 * Lets the user pick a cost as a whole part from 0 to 9999 and a two-digit part from 0 to 99 on
 * two number pickers. The pickers start at integerValue and floatValue, and confirmation goes to
 * an ActionClickListener that holds this fragment. The pickers are stored in public fields during
 * onCreateDialog and are null before it runs.
 */
package app.dialog;

import builders.DialogFactory;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.NumberPicker;

import com.priverel.coremark.R;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.adapters.OrderQuantityListener;
import app.inventory2.ActionClickListener;

public final class CostChangeDialogFragment extends androidx.fragment.app.DialogFragment {
    public int integerValue;
    public int floatValue;
    public OrderQuantityListener listener;
    public NumberPicker integerPicker;
    public NumberPicker floatPicker;

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // The dialog is already built at this point, so its window can be adjusted here.
        getDialog().getWindow().setSoftInputMode(5);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        View inflate = View.inflate(getActivity(), R.layout.dialog_cost_change, null);
        this.integerPicker = (NumberPicker) inflate.findViewById(R.id.npInteger);
        this.floatPicker = (NumberPicker) inflate.findViewById(R.id.npFloat);
        this.integerPicker.setMaxValue(9999);
        this.integerPicker.setMinValue(0);
        this.integerPicker.setWrapSelectorWheel(false);
        this.floatPicker.setMaxValue(99);
        this.floatPicker.setMinValue(0);
        this.floatPicker.setFocusable(true);
        this.floatPicker.setFocusableInTouchMode(true);
        // The values are set after the ranges because NumberPicker clamps to its current bounds.
        // For example, an integerValue of 12345 shows as 9999, and setting it before setMaxValue
        // would clamp it to the default of 0.
        this.integerPicker.setValue(this.integerValue);
        this.floatPicker.setValue(this.floatValue);
        MaterialAlertDialogBuilder builder = DialogFactory.confirmBuilder(getActivity(), new ActionClickListener(12, this), null);
        builder.setTitle(R.string.d_title_edit_cost);
        builder.setCancelable(true);
        builder.setView(inflate);
        return builder.create();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // super.onStart() shows the dialog, so the size change applies to the window that is on
        // screen.
        DialogFactory.adjustDialogSize(getDialog(), requireActivity());
    }
}
