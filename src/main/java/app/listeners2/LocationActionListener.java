/*
 * Handles three contact actions on the location info screen, chosen by kind. Kind 0 opens the
 * dialer with the stored phone. Kind 1 opens an email edit dialog for one of two addresses. Any
 * other kind starts an email to the first stored address. Both intent paths show a toast when no
 * app can take the intent.
 */
package app.listeners2;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.priverel.activity.LocationInfoActivity;
import com.priverel.coremark.R;

import app.dialog.EmailEditDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LocationActionListener implements View.OnClickListener {
    public final int kind;
    public final LocationInfoActivity activity;

    public LocationActionListener(LocationInfoActivity locationInfoActivity, int i) {
        this.kind = i;
        this.activity = locationInfoActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LocationInfoActivity locationInfoActivity = this.activity;
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(view, "v");
                int initialState = LocationInfoActivity.INITIAL_STATE;
                // The phone comes from the view model's current state; it may be null or blank,
                // which leads to an empty tel: URI.
                String phone = locationInfoActivity.getViewModel().getState().phone;
                // Open the dialer with the store phone, or empty when there is none
                Intent intent = phone != null && phone.trim().length() > 0
                        ? new Intent("android.intent.action.DIAL", Uri.parse("tel:" + phone.replace(" ", "")))
                        : new Intent("android.intent.action.DIAL", Uri.parse("tel:"));
                // startActivity throws ActivityNotFoundException when no app handles the intent;
                // catching it turns that into a short toast (duration 0) instead of a crash.
                try {
                    locationInfoActivity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(locationInfoActivity, locationInfoActivity.getResources().getString(R.string.t_msg_no_app_to_process_action), 0).show();
                }
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(view, "v");
                FragmentManager fragmentManager = locationInfoActivity.getSupportFragmentManager();
                // getClass() dereferences the manager, so a null manager throws here before a
                // transaction is begun.
                fragmentManager.getClass();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // One listener serves both edit icons: the iv_edit_email view gives index 0 and
                // any other view id gives 1, passed to the dialog as EMAIL_INDEX.
                int emailIndex = view.getId() == R.id.iv_edit_email ? 0 : 1;
                Bundle bundle = new Bundle();
                bundle.putInt("EMAIL_INDEX", emailIndex);
                Fragment fragment = new EmailEditDialogFragment();
                fragment.setArguments(bundle);
                // The fragment is added with tag "a0" and no container, and commit() schedules the
                // transaction instead of running it at once.
                transaction.add(fragment, "a0");
                transaction.commit();
                return;
            }
            default: {
                int initialState = LocationInfoActivity.INITIAL_STATE;
                // The stored email text may hold several addresses separated by ';'; only the
                // first goes in the recipients, so "a@x;b@y" yields just "a@x".
                String[] parts = locationInfoActivity.getViewModel().getState().email.split(";");
                String[] recipients = {parts != null ? parts[0] : null};
                // The app name string is used as the subject line.
                String subject = locationInfoActivity.getString(R.string.app_name);
                Intent intent = new Intent("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.EMAIL", recipients);
                if (subject != null) {
                    intent.putExtra("android.intent.extra.SUBJECT", subject);
                }
                // The message/rfc822 type directs the SEND intent toward email apps.
                intent.setType("message/rfc822");
                try {
                    locationInfoActivity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(locationInfoActivity, locationInfoActivity.getResources().getString(R.string.t_msg_no_app_to_process_action), 0).show();
                }
                return;
            }
        }
    }
}
