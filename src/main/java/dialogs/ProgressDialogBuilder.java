package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import builders.DialogFactory;

/**
 * A progress dialog: a spinning indicator beside a message, under a title. The caller sets the
 * texts, creates and shows the dialog, and dismisses it when the work is done.
 */
public final class ProgressDialogBuilder {
    public final MaterialAlertDialogBuilder builder;
    public final TextView messageView;
    public Dialog dialog;

    public ProgressDialogBuilder(Context context) {
        this.builder = DialogFactory.builder(context);
        int padding = Math.round(24 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        this.messageView = new TextView(context);
        this.messageView.setPadding(padding, 0, 0, 0);
        layout.addView(this.messageView);
        this.builder.setView(layout);
    }

    public void setTitle(CharSequence title) {
        this.builder.setTitle(title);
        if (this.dialog != null) {
            this.dialog.setTitle(title);
        }
    }

    public void setMessage(CharSequence message) {
        this.messageView.setText(message);
    }

    /**
     * The indicator spins without showing an amount (OrderActionHandler 25 while it processes the
     * items), as the spinning ProgressBar beside the message does.
     */
    public void setIndeterminate() {
        ((ProgressBar) ((ViewGroup) this.messageView.getParent()).getChildAt(0)).setIndeterminate(true);
    }

    /** Back and outside taps leave the dialog open: it closes when the work ends. */
    public void setNotCancelable() {
        this.builder.setCancelable(false);
    }

    /** Creates the dialog and keeps it for {@link #dismiss()}. */
    public AlertDialog create() {
        AlertDialog created = this.builder.create();
        this.dialog = created;
        return created;
    }

    public void dismiss() {
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
