/*
 * Turns a TivaException into the matching user-facing dialog over the given activity. After HTTP
 * failures are converted to the app's exception, an instanceof chain picks the first matching
 * type. Most branches show a titled Material dialog with one OK button in the negative slot plus a
 * DialogCancelListener, so cancelling still reaches the same listener. Three branches show dialog
 * fragments through the activity's support fragment manager, and any unmatched type falls through
 * to a generic unsuccessful-synchronization dialog.
 */
package app.backend.calls;

import builders.DialogFactory;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import errors.AuthException;
import errors.ConfigException;
import errors.ConnectionTimeoutException;
import errors.DatabaseException;
import errors.ItemNotFoundException;
import errors.LocationNotFoundException;
import errors.NoLocationsException;
import errors.ParseException2;
import errors.StorageException;
import errors.SyncException;
import errors.TimeoutException2;
import errors.TivaException;
import errors.TivaHttpException;
import errors.ValidationException;
import com.priverel.coremark.R;
import app.badge.DialogCancelListener;
import app.dialog.PasswordChangedDialogFragment;
import app.dialog.PasswordExpiredDialogFragment;
import app.dialog.SyncLoginDialog;
import kotlin.jvm.internal.Intrinsics;

public class ErrorDialogs {
    /**
     * Supplies the context for dialog builders and the support fragment manager for the dialog
     * fragments.
     */
    public final FragmentActivity activity;

    public ErrorDialogs(final FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    public final void showErrorDialog(TivaException fault, DialogInterface.OnClickListener listener) {
        // A null fault fails here, before any dialog is built.
        Intrinsics.checkNotNullParameter(fault, "exception");
        // An HTTP failure shows the dialog of the app's exception for its status (401: the
        // credentials were refused), as the sign-in's signature step maps it.
        if (fault instanceof TivaHttpException) {
            fault = TivaHttpException.toAppException((TivaHttpException) fault);
        }
        // Branch order matters: if one checked type extends another, the earlier test wins, so
        // reordering can change which dialog appears. ValidationException and ConfigException
        // share the connection-problems dialog.
        if (fault instanceof ValidationException || fault instanceof ConfigException) {

            MaterialAlertDialogBuilder builder = DialogFactory.titled(R.string.d_title_connection_problems, R.string.d_msg_problems_connecting_syncpoint, this.activity);
            builder.setNegativeButton(R.string.lbl_ok, listener);

            // The integer given to DialogCancelListener differs per branch, with each value from 0
            // to 8 used once.
            builder.setOnCancelListener(new DialogCancelListener(5, listener));
            builder.create().show();

        } else if (fault instanceof LocationNotFoundException) {

            MaterialAlertDialogBuilder builder = DialogFactory.titled(R.string.d_title_downloading_failed, R.string.d_msg_file_not_found, this.activity);
            builder.setNegativeButton(R.string.lbl_ok, listener);

            builder.setOnCancelListener(new DialogCancelListener(0, listener));
            builder.create().show();

        } else if (fault instanceof SyncException) {

            MaterialAlertDialogBuilder builder = DialogFactory.titled(R.string.d_title_downloading_failed, R.string.d_msg_incorrect_file_format, this.activity);
            builder.setNegativeButton(R.string.lbl_ok, listener);

            builder.setOnCancelListener(new DialogCancelListener(2, listener));
            builder.create().show();

        } else if (fault instanceof TimeoutException2) {

            MaterialAlertDialogBuilder builder = DialogFactory.titled(R.string.d_title_no_free_space, R.string.d_msg_no_free_space, this.activity);
            builder.setNegativeButton(R.string.lbl_ok, listener);

            builder.setOnCancelListener(new DialogCancelListener(8, listener));
            builder.create().show();

        } else if (fault instanceof ItemNotFoundException) {
            // Dialog fragments get the listener through their constructor and no
            // DialogCancelListener; the tag names the fragment in the manager. Because show
            // commits a fragment transaction, calling this after the activity has saved its state
            // throws IllegalStateException.
            new SyncLoginDialog(listener).show(this.activity.getSupportFragmentManager(), "ForbiddenUserDialogFrag");


        } else if (fault instanceof StorageException) {

            // Same fragment path under its own tag, so this dialog can be told apart from the
            // other two.
            new PasswordChangedDialogFragment(listener)
                    .show(this.activity.getSupportFragmentManager(), "PasswordChangedDialogFr");

        } else if (fault instanceof AuthException) {

            MaterialAlertDialogBuilder builder = DialogFactory.titled(R.string.d_title_no_internet, R.string.d_msg_no_internet, this.activity);
            builder.setNegativeButton(R.string.lbl_ok, listener);

            builder.setOnCancelListener(new DialogCancelListener(6, listener));
            builder.create().show();

        } else if (fault instanceof NoLocationsException) {

            MaterialAlertDialogBuilder builder = DialogFactory.titled(R.string.d_title_no_locations, R.string.d_msg_no_locations_assigned, this.activity);
            builder.setNegativeButton(R.string.lbl_ok, listener);

            builder.setOnCancelListener(new DialogCancelListener(1, listener));
            builder.create().show();

        } else if (fault instanceof ParseException2) {

            // Cancelling it reports the negative button (DialogCancelListener mode 4), its OK.
            MaterialAlertDialogBuilder builder = DialogFactory.titled(R.string.d_title_system_maintenance, R.string.d_msg_system_maintenance, this.activity);
            builder.setNegativeButton(R.string.lbl_ok, listener);

            builder.setOnCancelListener(new DialogCancelListener(4, listener));
            builder.create().show();

        } else if (fault instanceof ConnectionTimeoutException) {

            MaterialAlertDialogBuilder builder = DialogFactory.titled(R.string.d_title_connection_timed_out, R.string.d_msg_connection_time_out, this.activity);
            builder.setNegativeButton(R.string.lbl_ok, listener);

            builder.setOnCancelListener(new DialogCancelListener(3, listener));
            builder.create().show();

        } else if (fault instanceof DatabaseException) {
            new PasswordExpiredDialogFragment(listener)
                    .show(this.activity.getSupportFragmentManager(), "PasswordExpiredDialogFr");
        } else {
            // Fallback for any fault that none of the checks matched, including an HTTP fault
            // whose converted form is still unmatched.
            MaterialAlertDialogBuilder builder = DialogFactory.titled(R.string.d_title_something_went_wrong, R.string.d_msg_unsuccessful_synchronization, this.activity);
            builder.setNegativeButton(R.string.lbl_ok, listener);

            builder.setOnCancelListener(new DialogCancelListener(7, listener));
            builder.create().show();
        }
    }
}
