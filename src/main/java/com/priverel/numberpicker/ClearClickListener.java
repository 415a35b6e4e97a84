package com.priverel.numberpicker;

import android.content.DialogInterface;

public final class ClearClickListener implements DialogInterface.OnClickListener {

    public final DialogHolder holder;

    public ClearClickListener(DialogHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Sets the picker to its nullValue, which then shows as "-".
        SwipeNumberPicker target = (SwipeNumberPicker) holder.callback;
        target.updateText(target.nullValue);
        // As OK: the dismiss ends the opening workflow step before the value is handed on.
        dialog.dismiss();
        target.updateValue(target.nullValue);
    }

}
