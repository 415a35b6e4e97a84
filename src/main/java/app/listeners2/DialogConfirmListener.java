/*
 * Click handler for a dialog that hands every button press to the details activity's item
 * workflow.
 */
package app.listeners2;

import android.content.DialogInterface;

import com.priverel.activity.PricebookItemDetailsActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog button handler. Both kinds (unmark 0, mark 1 as critical) start the item workflow that
 * sends the item's settings. The pressed button index is ignored.
 */
public final class DialogConfirmListener implements DialogInterface.OnClickListener {
    /**
     * Selects the switch branch in onClick; 0 and every other value run the same steps.
     */
    public final int kind;
    public final PricebookItemDetailsActivity activity;

    /**
     * The activity is held for the listener's lifetime and is the only target of onClick.
     */
    public DialogConfirmListener(PricebookItemDetailsActivity pricebookItemDetailsActivity, int i) {
        this.kind = i;
        this.activity = pricebookItemDetailsActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        PricebookItemDetailsActivity pricebookItemDetailsActivity = this.activity;
        switch (this.kind) {
            case 0: {
                int flags = PricebookItemDetailsActivity.DEFAULT_FLAGS;
                // Throws at once if the held activity is null, before the workflow call can run.
                Intrinsics.checkNotNullParameter(pricebookItemDetailsActivity, "this$0");
                pricebookItemDetailsActivity.startItemWorkflow();
                return;
            }
            // Any kind other than 0 lands here and does exactly what case 0 does.
            default: {
                int flags = PricebookItemDetailsActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(pricebookItemDetailsActivity, "this$0");
                pricebookItemDetailsActivity.startItemWorkflow();
                return;
            }
        }
    }
}
