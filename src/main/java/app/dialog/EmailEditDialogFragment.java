/*
 * Edits one of the current location's ';'-separated email addresses, chosen by the EMAIL_INDEX
 * argument. onCreate fetches the shared EntityHolder and makes the dialog non-cancelable.
 * onCreateDialog prefills the field from the stored list and attaches the show listener, and
 * onActivityCreated then sets the keyboard mode on the built dialog. saveEmail rebuilds the list
 * with the new address and submits it through LocationEmailUpdate.
 */
package app.dialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import builders.DialogFactory;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.textfield.TextInputLayout;
import com.priverel.coremark.R;

import app.entity.ItemDetails;
import app.coroutine.EntityHolder;
import app.factory.ObjectLocator;
import app.inventory2.ActionClickListener;
import app.ui.DialogShowListener2;

public final class EmailEditDialogFragment extends DialogFragment {

    /**
     * Equals the index getEmailIndex falls back to.
     */
    public static final int DEFAULT_INDEX = 0;

    public EntityHolder appState;
    public EditText emailEdit;
    public TextInputLayout emailLayout;

    @Override
    public final void onActivityCreated(Bundle b) {
        super.onActivityCreated(b);
        // This runs after onCreateDialog, so getDialog() is set. Input mode 4 is
        // SOFT_INPUT_STATE_ALWAYS_VISIBLE, which opens the keyboard with the dialog.
        getDialog().getWindow().setSoftInputMode(4);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appState = (EntityHolder) ObjectLocator.getInstance(EntityHolder.class);
        // Back presses and outside touches don't close the dialog; only its buttons can.
        setCancelable(false);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        View v = View.inflate(requireActivity(), R.layout.dialog_edit_email, null);
        emailEdit = (EditText) v.findViewById(R.id.et_email);
        emailLayout = (TextInputLayout) v.findViewById(R.id.til_email);
        int emailIndex = getEmailIndex();
        // The hint shows a 1-based number, so index 0 is labelled 1.
        emailLayout.setHint(getString(R.string.fmt_email, emailIndex + 1));
        // The signed-in location's row keeps its addresses in brandCode (entity.Location's emails).
        ItemDetails user = appState.customerSource.getCurrentLocation();
        // The stored addresses are separated by ';'.
        if (user.brandCode.split(";").length != 0) {
            // Example: brandCode "a@x;b@y" with index 1 prefills "b@y" with the cursor at the end;
            // index 2 prefills nothing. A value of only separators such as ";;" splits to length 0
            // and is skipped.
            String[] emails = user.brandCode.split(";");
            if (emails.length > emailIndex) {
                String email = emails[emailIndex];
                emailEdit.setText(email);
                emailEdit.setSelection(email.length());
            }
        }
        MaterialAlertDialogBuilder b = DialogFactory.builder(requireActivity());
        b.setView(v);
        // A null listener here; saving is not handled by the builder, and the show listener below
        // gets both the fragment and the dialog.
        b.setPositiveButton(R.string.d_btn_save, null);
        // Uses app.inventory2's ActionClickListener with kind 14, not the class of that name in
        // this package.
        b.setNegativeButton(R.string.d_btn_cancel, new ActionClickListener(14, this));
        b.setTitle(R.string.d_title_edit_email);
        Dialog d = b.create();
        d.setOnShowListener(new DialogShowListener2(this, 2, d));
        return d;
    }

    /**
     * Puts email at this dialog's index of the location's ';'-separated addresses, appended when the
     * index is past the stored ones, and sends the location with them to the server
     * (LocationEmailUpdate), which stores them once the server took them.
     */
    public final void saveEmail(String email) {
        ItemDetails user = appState.customerSource.getCurrentLocation();
        // Example: stored "a@x;b@y", index 1 and "c@z" give "a@x;c@z". Index 5 appends, giving
        // "a@x;b@y;c@z". An empty brandCode splits to one empty entry, so index 1 gives ";c@z".
        // The host activity must be a LocationInfoActivity, or the cast below throws.
        java.util.List<String> emails = new java.util.ArrayList<>(java.util.Arrays.asList(user.brandCode.split(";")));
        int emailIndex = getEmailIndex();
        if (emailIndex < emails.size()) {
            emails.set(emailIndex, email);
        } else {
            emails.add(email);
        }
        new app.submission.LocationEmailUpdate((com.priverel.activity.LocationInfoActivity) requireActivity())
                .submit(android.text.TextUtils.join(";", emails));
    }

    public final int getEmailIndex() {
        // getInt returns 0 for a missing key, so the index is 0 whenever no EMAIL_INDEX was set.
        return getArguments() != null ? getArguments().getInt("EMAIL_INDEX") : 0;
    }
}
