/*
 * Shows an error dialog for a TivaException using caller-supplied button listeners. A
 * DetailException gets its own message in an icon-titled, non-cancelable dialog: with skipping
 * enabled and a skip listener present it has two buttons, otherwise a single OK, and in both forms
 * the positive button runs okListener. Every other exception goes to the inherited showErrorDialog
 * with okListener.
 */
package app.backend.calls;

import builders.DialogFactory;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import errors.DetailException;
import errors.TivaException;
import com.priverel.coremark.R;
import kotlin.jvm.internal.Intrinsics;

public final class ClickErrorDialogs extends ErrorDialogs {
    public final FragmentActivity hostActivity;
    /**
     * Neither listener is null-checked; a null listener on an alert dialog button still lets that
     * button dismiss the dialog.
     */
    public final DialogInterface.OnClickListener okListener;
    public final DialogInterface.OnClickListener skipListener;

    public ClickErrorDialogs(FragmentActivity activity, DialogInterface.OnClickListener okListener, DialogInterface.OnClickListener skipListener) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.hostActivity = activity;
        this.okListener = okListener;
        this.skipListener = skipListener;
    }

    public final void showError(TivaException fault, boolean enableSkip) {
        final Dialog dlg;
        if (fault instanceof DetailException) {

            DialogInterface.OnClickListener listener = null;
            // Skip is offered only when the caller enables it and skipListener is non-null;
            // enableSkip true with a null skipListener still yields the single-OK dialog.
            if (enableSkip) {
                listener = this.skipListener;
            }
            String string = fault.getMessage();
            Context context = this.hostActivity;
            if (listener == null) {

                MaterialAlertDialogBuilder builder = DialogFactory.iconTitled(context, R.drawable.ic_error, context.getString(R.string.d_title_something_went_wrong), R.color.ic_dialog_error, string);
                // Not cancelable, so back presses and outside taps do nothing and only a button
                // closes it, which is why no cancel listener is set.
                builder.setCancelable(false);
                builder.setPositiveButton(R.string.lbl_ok, this.okListener);
                dlg = builder.create();

            } else {
                // With a skip listener the dialog offers Cancel and Skip
                MaterialAlertDialogBuilder builder = DialogFactory.iconTitled(context, R.drawable.ic_error, context.getString(R.string.d_title_something_went_wrong), R.color.ic_dialog_error, string);
                builder.setCancelable(false);
                builder.setPositiveButton(R.string.lbl_cancel_, this.okListener);
                builder.setNegativeButton(R.string.d_btn_skip, listener);
                dlg = builder.create();
            }

            dlg.show();
        } else {
            // Non-detail faults never get the skip option; they receive okListener only.
            showErrorDialog(fault, this.okListener);
        }
    }
}
