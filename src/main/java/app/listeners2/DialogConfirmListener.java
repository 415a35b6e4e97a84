package app.listeners2;

import android.content.DialogInterface;

import com.priverel.activity.PricebookItemDetailsActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog button handler. Both kind values rerun the activity's load tasks. The pressed button
 * index is ignored, so any button wired to this listener triggers the reload.
 */
public final class DialogConfirmListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final PricebookItemDetailsActivity activity;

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
                Intrinsics.checkNotNullParameter(pricebookItemDetailsActivity, "this$0");
                pricebookItemDetailsActivity.runLoadTasks();
                return;
            }
            default: {
                int flags = PricebookItemDetailsActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(pricebookItemDetailsActivity, "this$0");
                pricebookItemDetailsActivity.runLoadTasks();
                return;
            }
        }
    }
}
