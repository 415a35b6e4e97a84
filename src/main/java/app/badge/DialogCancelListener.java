/*
 * Turns a dialog cancel into a button click on the wrapped OnClickListener, so cancelling follows
 * the same path as pressing a button. Mode 4 reports DialogInterface.BUTTON_NEGATIVE (-2). Every
 * other mode, including values above 7, reports BUTTON_POSITIVE (-1). With a null listener, cancel
 * does nothing.
 */
package app.badge;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final DialogInterface.OnClickListener clickListener;
    /**
     * Picks the button code passed on cancel; only 4 differs from the rest.
     */
    public final int mode;

    public DialogCancelListener(int mode, DialogInterface.OnClickListener onClickListener) {
        this.mode = mode;
        this.clickListener = onClickListener;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        switch (this.mode) {
            case 0:
                DialogInterface.OnClickListener onClickListener = this.clickListener;
                if (onClickListener != null) {
                    // -1 is DialogInterface.BUTTON_POSITIVE, so cancelling acts like the positive
                    // button here.
                    onClickListener.onClick(dialogInterface, -1);
                    return;
                }
                return;
            case 1:
                DialogInterface.OnClickListener onClickListener2 = this.clickListener;
                if (onClickListener2 != null) {
                    onClickListener2.onClick(dialogInterface, -1);
                    return;
                }
                return;
            case 2:
                DialogInterface.OnClickListener onClickListener3 = this.clickListener;
                if (onClickListener3 != null) {
                    onClickListener3.onClick(dialogInterface, -1);
                    return;
                }
                return;
            case 3:
                DialogInterface.OnClickListener onClickListener4 = this.clickListener;
                if (onClickListener4 != null) {
                    onClickListener4.onClick(dialogInterface, -1);
                    return;
                }
                return;
            case 4:
                DialogInterface.OnClickListener onClickListener5 = this.clickListener;
                if (onClickListener5 != null) {
                    // Only this mode passes -2 (BUTTON_NEGATIVE), so cancelling acts like the
                    // negative button.
                    onClickListener5.onClick(dialogInterface, -2);
                    return;
                }
                return;
            case 5:
                DialogInterface.OnClickListener onClickListener6 = this.clickListener;
                if (onClickListener6 != null) {
                    onClickListener6.onClick(dialogInterface, -1);
                    return;
                }
                return;
            case 6:
                DialogInterface.OnClickListener onClickListener7 = this.clickListener;
                if (onClickListener7 != null) {
                    onClickListener7.onClick(dialogInterface, -1);
                    return;
                }
                return;
            case 7:
                DialogInterface.OnClickListener onClickListener8 = this.clickListener;
                if (onClickListener8 != null) {
                    onClickListener8.onClick(dialogInterface, -1);
                    return;
                }
                return;
            default:
                // Unknown modes fall back to the positive-button code.
                DialogInterface.OnClickListener onClickListener9 = this.clickListener;
                if (onClickListener9 != null) {
                    onClickListener9.onClick(dialogInterface, -1);
                    return;
                }
                return;
        }
    }
}
