package com.priverel.numberpicker;

import android.content.DialogInterface;

public final class PositiveClickListener implements DialogInterface.OnClickListener {

    public final DialogHolder holder;

    public final CompatNumberPicker picker;

    public PositiveClickListener(CompatNumberPicker picker, DialogHolder holder) {
        this.picker = picker;
        this.holder = holder;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Clears focus first, so NumberPicker takes the typed text into its value before getValue
        // reads it.
        picker.clearFocus();
        if (holder != null) {
            int value = picker.getValue();
            // This holder wraps the SwipeNumberPicker that opened the dialog.
            SwipeNumberPicker target = (SwipeNumberPicker) holder.callback;
            target.clampValue(value);
            target.updateText(value);
            // The dialog closes before the value is handed on: its dismiss ends the workflow step
            // that opened it, so the value's listener may start a workflow of its own.
            dialog.dismiss();
            target.updateValue(value);

        }
    }

}
