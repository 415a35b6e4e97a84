/*
 * Stops a dialog from being cancelled by a touch outside it, applied when the dialog is shown.
 * Every type runs the same step, so the type value changes nothing in behaviour.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.DialogInterface;

import app.sheet.BaseBottomSheetDialog;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final Dialog dialog;
    /**
     * Any int is accepted; values 0 to 3 and the default branch all do the same thing.
     */
    public final int type;

    /**
     * The dialog is stored as given. A null dialog is caught only at show time, by the Intrinsics
     * check in onShow.
     */
    public DialogShowListener(BaseBottomSheetDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    /**
     * For the sheets that pass their dialog alone: the same as type 0.
     */
    public DialogShowListener(Dialog dialog) {
        this.type = 0;
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        int type = this.type;
        Dialog dialog = this.dialog;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(dialog, "$this_apply");
                // The setting is made once the dialog has been shown and applies to that dialog
                // instance.
                dialog.setCanceledOnTouchOutside(false);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(dialog, "$this_apply");
                dialog.setCanceledOnTouchOutside(false);
                break;
            case 2:
                Intrinsics.checkNotNullParameter(dialog, "$this_apply");
                dialog.setCanceledOnTouchOutside(false);
                break;
            case 3:
                Intrinsics.checkNotNullParameter(dialog, "$this_apply");
                dialog.setCanceledOnTouchOutside(false);
                break;
            default:
                Intrinsics.checkNotNullParameter(dialog, "$this_apply");
                dialog.setCanceledOnTouchOutside(false);
                break;
        }
    }
}
