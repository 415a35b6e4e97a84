/*
 * Lets the user edit the sync point address in a non-cancelable dialog. The field starts with the
 * stored server address and the cursor at its end, and a TextChangeWatcher built with this
 * fragment follows edits. Save and Cancel are added with no click listeners of their own.
 */
package app.dialog;

import builders.DialogFactory;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.textfield.TextInputLayout;
import com.priverel.coremark.R;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.factory.ObjectLocator;
import app.settings.AppPreferences;
import app.ui.TextChangeWatcher;

/**
 * Class represents dialog that allows user to set the sync point address.
 */
public class SyncPointDialog extends DialogFragment {

    public EditText syncPointInput;
    public TextInputLayout syncPointLayout;
    public AppPreferences syncSettings;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fetched in onCreate, which runs before onCreateDialog reads it.
        syncSettings = (AppPreferences) ObjectLocator.getInstance(AppPreferences.class);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), R.layout.dialog_sync_point, null);

        syncPointInput = view.findViewById(R.id.et_sync_point);
        syncPointLayout = view.findViewById(R.id.til_sync_point);

        syncPointInput.setText(syncSettings.getServerAddress());
        syncPointInput.setHint(R.string.https_point);
        // Selecting at the text length puts the cursor after the loaded address rather than at its
        // start.
        syncPointInput.setSelection(syncPointInput.getText().length());
        syncPointInput.addTextChangedListener(new TextChangeWatcher(2, this));

        setCancelable(false);

        MaterialAlertDialogBuilder builder = DialogFactory.builder(getActivity());
        builder.setTitle(R.string.d_sync_point);
        builder.setPositiveButton(R.string.d_btn_save, null);
        builder.setNegativeButton(R.string.d_btn_cancel, null);
        builder.setView(view);

        Dialog dialog = builder.create();
        // The show listener, built with this fragment and code 1, runs when the dialog appears.
        DialogShowListener2 listener = new DialogShowListener2(this, 1);
        dialog.setOnShowListener(listener);

        return dialog;
    }
}
