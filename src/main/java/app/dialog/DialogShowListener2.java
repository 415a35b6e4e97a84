/*
 * Show listener for two dialog fragments, chosen by kind. When the dialog appears, it installs a
 * DialogActionListener on the positive button, tagged 10 for the password-changed dialog and 11
 * for the sync-point dialog.
 */
package app.dialog;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;


public final class DialogShowListener2 implements DialogInterface.OnShowListener {

    public final int kind;
    public final DialogFragment fragment;

    public DialogShowListener2(DialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // Only 0 selects the password dialog. Any other kind casts the fragment to
        // SyncPointDialog.
        switch (this.kind) {
            case 0:
                PasswordChangedDialogFragment passwordFragment = (PasswordChangedDialogFragment) this.fragment;
                AlertDialog passwordDialog = (AlertDialog) passwordFragment.getDialog();
                // -1 is DialogInterface.BUTTON_POSITIVE. A listener set directly on the shown
                // button replaces AlertDialog's own handler, so a click no longer dismisses the
                // dialog by itself.
                passwordDialog.getButton(-1).setOnClickListener(new DialogActionListener(10, passwordFragment));
                return;
            default:
                SyncPointDialog syncFragment = (SyncPointDialog) this.fragment;
                AlertDialog syncDialog = (AlertDialog) syncFragment.getDialog();
                syncDialog.getButton(-1).setOnClickListener(new DialogActionListener(11, syncFragment));
                return;
        }
    }
}
