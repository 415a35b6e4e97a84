/*
 * Wraps a view click listener so that each click runs it and then dismisses the given AlertDialog;
 * every mode behaves the same.
 */
package app.badge;

import android.view.View;

public final class DismissingClickListener implements View.OnClickListener {
    public final View.OnClickListener clickListener;
    public final androidx.appcompat.app.AlertDialog dialog;
    public final int mode;

    public DismissingClickListener(int mode, View.OnClickListener onClickListener, androidx.appcompat.app.AlertDialog alertDialog) {
        this.mode = mode;
        this.clickListener = onClickListener;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // The wrapped listener runs before dismiss, so it still sees the dialog shown, and
                // if it throws, the dialog stays open. Both clickListener and dialog must be
                // non-null.
                this.clickListener.onClick(view);
                this.dialog.dismiss();
                return;
            case 1:
                this.clickListener.onClick(view);
                this.dialog.dismiss();
                return;
            case 2:
                this.clickListener.onClick(view);
                this.dialog.dismiss();
                return;
            default:
                this.clickListener.onClick(view);
                this.dialog.dismiss();
                return;
        }
    }
}
