package dialogs;

import android.content.DialogInterface;

import steps.BaseAction;

/**
 * The order steps' dialog buttons that end the order workflow, chosen by kind. Kind 2:
 * ExcessiveQuantityCheck's No (the quantity is not meant; nothing is added). Kind 4:
 * OrderAdjustmentCheck's OK after the order's only item, whose quantity can't change, was taken
 * out (nothing is left to add).
 */
public final class DialogAction implements DialogInterface.OnClickListener {
    public final int kind;
    public final BaseAction step;

    public DialogAction(int kind, BaseAction step) {
        this.kind = kind;
        this.step = step;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 2:
            case 4:
                this.step.workflow.finish();
                return;
            default:
                throw new IllegalStateException("DialogAction kind " + this.kind + " is not written");
        }
    }
}
