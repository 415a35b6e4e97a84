/*
 * Handles the buttons of a LowStockDialog, choosing the behaviour by the action code fixed at
 * construction. Codes 0 and 1 run the dialog's confirmAction, if one is set, and then dismiss. Any
 * other code clears confirmAction, runs dismissAction, if one is set, and dismisses.
 */
package app.dialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final int action;
    public final LowStockDialog dialog;

    public DismissClickListener(LowStockDialog lowStockDialog, int action) {
        this.action = action;
        this.dialog = lowStockDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                LowStockDialog lowStockDialog = this.dialog;
                // Throws a Kotlin NullPointerException if the listener was built with a null
                // dialog.
                Intrinsics.checkNotNullParameter(lowStockDialog, "this$0");
                Function0 confirmAction = lowStockDialog.confirmAction;
                if (confirmAction != null) {
                    confirmAction.invoke();
                }
                lowStockDialog.dismiss();
                return;
            }
            case 1: {
                LowStockDialog lowStockDialog2 = this.dialog;
                Intrinsics.checkNotNullParameter(lowStockDialog2, "this$0");
                Function0 confirmAction = lowStockDialog2.confirmAction;
                if (confirmAction != null) {
                    confirmAction.invoke();
                }
                lowStockDialog2.dismiss();
                return;
            }
            default: {
                LowStockDialog lowStockDialog3 = this.dialog;
                Intrinsics.checkNotNullParameter(lowStockDialog3, "this$0");
                // confirmAction is nulled before dismissAction runs, so anything that reads it
                // from the dismiss callback onward finds null.
                lowStockDialog3.confirmAction = null;
                Function0 dismissAction = lowStockDialog3.dismissAction;
                if (dismissAction != null) {
                    dismissAction.invoke();
                }
                lowStockDialog3.dismiss();
                return;
            }
        }
    }
}
