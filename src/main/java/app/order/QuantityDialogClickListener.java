/*
 * Handles the two buttons of MinQuantityTask's minimum-quantity dialog.
 */
package app.order;

import android.content.DialogInterface;

public final class QuantityDialogClickListener implements DialogInterface.OnClickListener {
    public final int variant;
    public final MinQuantityTask task;

    public QuantityDialogClickListener(MinQuantityTask minQuantityTask, int i) {
        this.variant = i;
        this.task = minQuantityTask;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Variant 0 (Yes) applies remainingQuantity. Any other variant (No) applies offset, which
        // is the negated stored quantity.
        switch (this.variant) {
            case 0:
                MinQuantityTask minQuantityTask = this.task;
                minQuantityTask.applyQuantity(minQuantityTask.remainingQuantity);
                return;
            default:
                MinQuantityTask minQuantityTask2 = this.task;
                minQuantityTask2.applyQuantity(minQuantityTask2.offset);
                return;
        }
    }
}
