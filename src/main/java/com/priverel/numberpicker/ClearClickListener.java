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
        target.updateValue(target.nullValue);
    }

}
