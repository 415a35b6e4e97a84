/*
 * Builds a Material alert dialog with a message, one checkbox and two buttons, all taken from
 * public fields that the caller sets before the dialog is shown. onCreateDialog reads those fields
 * only once, so changing them later does not reach a dialog that is already showing.
 */
package app.dialog;

import builders.DialogFactory;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.priverel.coremark.R;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import actions.ProductAction;
import app.dispatch2.SwitchingCallback;
import app.inventory2.OrderAction;

public final class CheckableDialogFragment extends androidx.fragment.app.DialogFragment {
    public String title;
    public String message;
    public String positiveText;
    public String negativeText;
    /**
     * Listeners may stay null; the buttons still appear and then only close the dialog.
     */
    public DialogInterface.OnClickListener positiveListener = null;
    public CompoundButton.OnCheckedChangeListener checkedListener = null;
    public DialogInterface.OnClickListener negativeListener = null;
    public boolean checked = false;
    public String checkboxText;
    public boolean cancelable = true;

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        View inflate = View.inflate(getActivity(), R.layout.dialog_checkable, null);
        CheckBox checkBox = (CheckBox) inflate.findViewById(R.id.cb_dialog);
        checkBox.setText(this.checkboxText);
        checkBox.setChecked(this.checked);
        // The listener is attached after setChecked, so applying the starting checked value does
        // not fire it.
        checkBox.setOnCheckedChangeListener(this.checkedListener);
        ((TextView) inflate.findViewById(R.id.tv_message)).setText(this.message);
        setCancelable(this.cancelable);
        MaterialAlertDialogBuilder builder = DialogFactory.builder(getActivity());
        String str = this.title;
        builder.setTitle(str);
        builder.setView(inflate);
        builder.setPositiveButton(this.positiveText, this.positiveListener);
        builder.setNegativeButton(this.negativeText, this.negativeListener);
        return builder.create();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Each pause dismisses the dialog, so after the host resumes it has to be shown again,
        // with its fields set again.
        dismiss();
    }
}
