/*
 * Password-expired notice whose buttons depend on account state. It shows cancel plus a
 * change-password button when the DisablePasswordChange option is off and the user is logged in
 * and synced. The change-password button is handled by app.inventory2's ActionClickListener with
 * kind 17. Otherwise it shows OK alone. Its optional listener is notified once on dismiss.
 */
package app.dialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import builders.DialogFactory;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.priverel.coremark.R;

import app.coroutine.EntityHolder;
import app.factory.ObjectLocator;
import app.inventory2.ActionClickListener;
import app.settings.AppPreferences;

public final class PasswordExpiredDialogFragment extends DialogFragment {
    public DialogInterface.OnClickListener listener;
    public final EntityHolder configStore;
    public final AppPreferences authManager;

    public PasswordExpiredDialogFragment() {
        this(null);
    }

    public PasswordExpiredDialogFragment(DialogInterface.OnClickListener listener) {
        this.listener = listener;
        // Both are shared instances from ObjectLocator, fetched when the fragment is constructed.
        this.configStore = (EntityHolder) ObjectLocator.getInstance(EntityHolder.class);
        this.authManager = (AppPreferences) ObjectLocator.getInstance(AppPreferences.class);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        MaterialAlertDialogBuilder b = DialogFactory.titled(R.string.d_title_password_expired,
                R.string.d_msg_password_expired, requireActivity());
        b.setPositiveButton(R.string.d_btn_ok, null);
        // Offer a password change unless it is disabled for this account.
        if (!this.configStore.options.isEnabled("DisablePasswordChange") && this.authManager.isLoggedInAndSynced()) {
            b.setNegativeButton(R.string.d_btn_cancel, null);
            // Setting the positive button again replaces the OK button set above.
            b.setPositiveButton(R.string.d_btn_change_password, new ActionClickListener(17, this));
        }
        return b.create();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        DialogInterface.OnClickListener listener = this.listener;
        if (listener != null) {
            // 0 is none of DialogInterface's button constants (-1, -2, -3). The listener is
            // cleared afterwards, so it fires only once.
            listener.onClick(dialog, 0);
            this.listener = null;
        }
    }
}
