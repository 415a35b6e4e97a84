/*
 * Handles clicks on ItemReasonDialog buttons. An action of 0 confirms the chosen reason, and any
 * other value only closes the dialog.
 */
package app.dialog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class DialogButtonListener2 implements View.OnClickListener {
    public final int action;
    public final ItemReasonDialog owner;

    public DialogButtonListener2(ItemReasonDialog itemReasonDialog, int i) {
        this.action = i;
        this.owner = itemReasonDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                ItemReasonDialog itemReasonDialog = owner;
                Intrinsics.checkNotNullParameter(itemReasonDialog, "this$0");
                String str = itemReasonDialog.getViewModel().selectedReason;
                // If no reason is selected, the click does nothing and the dialog stays open.
                if (str != null) {
                    Function1 selectionCallback = itemReasonDialog.getSelectionCallback();
                    if (selectionCallback != null) {
                        // The reason goes to the selection callback only when one is set, but the
                        // dialog closes either way.
                        selectionCallback.invoke(str);
                    }
                    // The dismiss callback is cleared before dismissing here, while the other
                    // branch dismisses with it still set.
                    itemReasonDialog.setDismissCallback(null);
                    itemReasonDialog.dismiss();
                    return;
                }
                return;
            default:
                com.google.android.material.bottomsheet.BottomSheetDialogFragment dialogFragment = owner;
                Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                dialogFragment.dismiss();
                return;
        }
    }
}
