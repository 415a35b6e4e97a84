package ui;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

/**
 * A dialog's show listener over the dialog's owner and a click listener. Kind 5 (the only one in
 * use, from ProgressActivity's cancelable progress dialog) gives the cancel button its click
 * handling once the dialog is shown: the click goes to the listener instead of simply closing
 * the dialog.
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final Object owner;
    public final int kind;
    public final Object listener;

    public DialogShowListener(Object owner, int kind, Object listener) {
        this.owner = owner;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        Button cancelButton = ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEGATIVE);
        if (cancelButton != null) {
            cancelButton.setOnClickListener((View.OnClickListener) this.listener);
        }
    }
}
