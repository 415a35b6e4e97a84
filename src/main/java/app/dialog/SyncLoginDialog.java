/*
 * Chooses between two sync error dialogs, depending on whether the user counts as logged in and
 * synced. In the logged-in case it marks the settings unsynced, removes the login, previous login
 * and signature, and shows a non-cancelable forbidden dialog. Otherwise it shows a login-failed
 * message. The choice is saved in the instance state, and the optional callback runs once on
 * dismiss.
 */
package app.dialog;

import builders.DialogFactory;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.priverel.coremark.R;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.factory.ObjectLocator;
import app.inventory2.ActionClickListener;
import app.settings.AppPreferences;

/**
 * Class represents a Sync error dialog shown to a user when login/password is
 * not valid or the user is not allowed to sync.
 */
public final class SyncLoginDialog extends DialogFragment {

    public final AppPreferences syncSettings = (AppPreferences) ObjectLocator.getInstance(AppPreferences.class);
    public boolean loggedIn;
    public DialogInterface.OnClickListener onDismissCallback;

    public SyncLoginDialog() {
    }

    public SyncLoginDialog(DialogInterface.OnClickListener onDismissCallback) {
        this.onDismissCallback = onDismissCallback;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // On recreation the saved flag decides the branch instead of the preferences, which the
        // first run may already have cleared.
        loggedIn = savedInstanceState != null ? savedInstanceState.getBoolean("LOGGED_IN") : syncSettings.isLoggedInAndSynced();

        if (loggedIn) {
            syncSettings.setSynced(false);
            // Writing null through putString removes the key; each write uses its own editor and
            // apply, which persists asynchronously.
            syncSettings.prefs.edit().putString("login", null).apply();
            syncSettings.prefs.edit().putString("prev_login", null).apply();
            syncSettings.prefs.edit().putString("signature", null).apply();

            setCancelable(false);

            MaterialAlertDialogBuilder builder = DialogFactory.titled(R.string.d_title_forbidden, R.string.d_msg_user_is_not_allowed_to_sync, requireActivity());
            builder.setPositiveButton(getString(R.string.lbl_ok), new ActionClickListener(15, this));

            return builder.create();
        }

        MaterialAlertDialogBuilder builder = DialogFactory.titled(R.string.d_title_login_failed, R.string.d_msg_incorrect_credentials, requireActivity());
        builder.setPositiveButton(R.string.lbl_ok, null);

        return builder.create();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        if (onDismissCallback != null) {
            // -1 equals DialogInterface.BUTTON_POSITIVE; clearing the field afterwards keeps the
            // callback from running on a later dismiss.
            onDismissCallback.onClick(dialog, -1);
            onDismissCallback = null;
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("LOGGED_IN", loggedIn);
        super.onSaveInstanceState(outState);
    }
}
