/*
 * Builds one of two dialogs, chosen when it is created. If AppPreferences reports the user is not
 * logged in and synced, it unsets the synced flag and drops login, prev_login and signature. In
 * that case it returns a login-failed notice with an OK button. Otherwise it shows a password
 * field watched by TextChangeWatcher, with enter and cancel buttons and a show listener attached.
 * On dismiss the optional listener is called once with button -3.
 */
package app.dialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import builders.DialogFactory;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.textfield.TextInputLayout;
import com.priverel.coremark.R;

import app.factory.ObjectLocator;
import app.settings.AppPreferences;
import app.ui.TextChangeWatcher;

public final class PasswordChangedDialogFragment extends DialogFragment {
    public TextInputLayout passwordLayout;
    public EditText passwordEdit;
    public DialogInterface.OnClickListener listener;
    public final AppPreferences authManager;

    public PasswordChangedDialogFragment() {
        // Fragments need a no-argument constructor to be recreated; this one leaves the dismiss
        // listener null.
        this(null);
    }

    public PasswordChangedDialogFragment(DialogInterface.OnClickListener listener) {
        this.listener = listener;
        // Resolved through ObjectLocator, so this is the process-wide shared AppPreferences.
        this.authManager = (AppPreferences) ObjectLocator.getInstance(AppPreferences.class);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        MaterialAlertDialogBuilder b;
        AppPreferences authManager = this.authManager;
        if (!authManager.isLoggedInAndSynced()) {
            // Drop the stored credentials and report the failed login.
            authManager.setSynced(false);
            SharedPreferences prefs = authManager.prefs;
            // Each key is written with its own edit and apply. putString with null removes the key
            // in SharedPreferences.
            prefs.edit().putString("login", null).apply();
            prefs.edit().putString("prev_login", null).apply();
            prefs.edit().putString("signature", null).apply();
            b = DialogFactory.titled(R.string.d_title_login_failed,
                    R.string.d_msg_incorrect_credentials, getActivity());
            b.setPositiveButton(R.string.lbl_ok, null);
            return b.create();
        }
        View v = View.inflate(getActivity(), R.layout.dialog_password_changed, null);
        this.passwordEdit = (EditText) v.findViewById(R.id.et_password);
        this.passwordLayout = (TextInputLayout) v.findViewById(R.id.til_password);
        this.passwordEdit.addTextChangedListener(new TextChangeWatcher(1, this));
        b = DialogFactory.okBuilder(getActivity(), null);
        b.setTitle(R.string.d_title_password_changed);
        b.setMessage(R.string.d_msg_your_was_password_changed);
        // A button with a null listener still dismisses an AlertDialog when tapped.
        b.setPositiveButton(R.string.d_btn_enter, null);
        b.setNegativeButton(R.string.d_btn_cancel, null);
        b.setView(v);
        Dialog d = b.create();
        d.setOnShowListener(new DialogShowListener2(this, 0));
        return d;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        DialogInterface.OnClickListener listener = this.listener;
        if (listener != null) {
            // -3 is DialogInterface.BUTTON_NEUTRAL. Clearing the listener after the call keeps a
            // second dismiss from notifying again.
            listener.onClick(dialog, -3);
            this.listener = null;
        }
    }
}
