package app.dialog;

import android.app.Dialog;
import android.content.DialogInterface;

import app.sheet.BaseBottomSheetDialog;

/**
 * Every type value, including unknown ones, does the same thing: the shown dialog stops cancelling
 * on touches outside it.
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final Dialog dialog;
    public final int type;

    /**
     * The type only picks a branch, and no value changes the result.
     */
    public DialogShowListener(BaseBottomSheetDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        int type = this.type;
        Dialog dialog = this.dialog;
        switch (type) {
            case 0:
                ml.j_2.f("$this_apply", dialog);
                dialog.setCanceledOnTouchOutside(false);
                break;
            case 1:
                ml.j_2.f("$this_apply", dialog);
                dialog.setCanceledOnTouchOutside(false);
                break;
            case 2:
                ml.j_2.f("$this_apply", dialog);
                dialog.setCanceledOnTouchOutside(false);
                break;
            case 3:
                ml.j_2.f("$this_apply", dialog);
                dialog.setCanceledOnTouchOutside(false);
                break;
            default:
                ml.j_2.f("$this_apply", dialog);
                dialog.setCanceledOnTouchOutside(false);
                break;
        }
    }
}
