package app.dialog;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.a_2;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.d_2;

/**
 * Shared show listener for two dialog fragments. kind picks the branch, and fragment must be of
 * the class that branch casts to, otherwise onShow throws ClassCastException.
 */
public final class DialogShowListener2 implements DialogInterface.OnShowListener {

    public final int kind;
    public final DialogFragment fragment;

    public DialogShowListener2(DialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                PasswordChangedDialogFragment passwordFragment = (PasswordChangedDialogFragment) this.fragment;
                AlertDialog passwordDialog = (AlertDialog) passwordFragment.getDialog();
                d_2.m0(-1, new a_2(10, passwordFragment), passwordDialog);
                return;
            // Every kind other than 0 is treated as a SyncPointDialog.
            default:
                SyncPointDialog syncFragment = (SyncPointDialog) this.fragment;
                AlertDialog syncDialog = (AlertDialog) syncFragment.getDialog();
                d_2.m0(-1, new a_2(11, syncFragment), syncDialog);
                return;
        }
    }
}
