/*
 * Does nothing on Cancel; the alert dialog closes itself after any button click.
 */
package com.priverel.numberpicker;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {

    }

}
