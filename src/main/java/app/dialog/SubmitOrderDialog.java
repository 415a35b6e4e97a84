/*
 * Asks the user to confirm an order submission. The dialog shows a message and title pluralised by
 * orderCount, a sync checkbox, and a shelf-tag checkbox labelled by shelfTagCount. The counts and
 * the four listeners are public fields that the caller sets before the dialog is created. They are
 * read only in onCreateDialog, so changes made afterwards do not reach an already built dialog.
 */
package app.dialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import builders.DialogFactory;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.priverel.coremark.R;

public final class SubmitOrderDialog extends DialogFragment {

    public int orderCount;
    public int shelfTagCount;
    public DialogInterface.OnClickListener positiveListener;
    public DialogInterface.OnClickListener negativeListener;
    public CompoundButton.OnCheckedChangeListener syncCheckedListener;
    public CompoundButton.OnCheckedChangeListener tagsCheckedListener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = View.inflate(requireActivity(), R.layout.dialog_submission_prompt, null);
        Resources resources = getResources();
        int orderTotal = orderCount;

        int i = orderCount;
        // orderCount both selects the plural form and fills the format argument. In English, 1
        // picks the singular message and 3 picks the plural one with "3" inserted.
        String title = resources.getQuantityString(R.plurals.d_msg_submit_order, orderTotal, i);

        View child = view.findViewById(R.id.tv_message);
        TextView tv = (TextView) child;
        tv.setText(title);
        ((CheckBox) view.findViewById(R.id.cb_sync)).setOnCheckedChangeListener(syncCheckedListener);
        child = view.findViewById(R.id.cb_submit_tags);
        CheckBox cb = (CheckBox) child;
        cb.setOnCheckedChangeListener(tagsCheckedListener);
        // No format arguments are passed, so shelfTagCount only selects which plural form of the
        // label appears.
        cb.setText(getResources().getQuantityString(R.plurals.lbl_submit_related_shelf_tag_orders, shelfTagCount));

        MaterialAlertDialogBuilder builder = DialogFactory.builder(requireActivity());

        Resources resources1 = getResources();
        int i2 = orderCount;
        // The title uses the same count both as the plural selector and as the format argument.
        String dialogTitle = resources1.getQuantityString(R.plurals.d_title_submit_order, i2, Integer.valueOf(i2));

        builder.setTitle(dialogTitle);
        builder.setView(view);
        builder.setCancelable(false);
        // A null listener here or on the negative button just lets the button dismiss the dialog.
        builder.setPositiveButton(getString(R.string.d_btn_ok), positiveListener);
        builder.setNegativeButton(getString(R.string.d_btn_cancel), negativeListener);

        return builder.create();
    }
}
