/*
 * Click listener that dismisses the NonAllowedCreditItemsDialog bottom sheet it was built with;
 * kind 0 and every other kind run the same dismiss, so kind only picks between identical branches.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import app.sheet.BaseBottomSheetDialogFragment;

public final class DismissClickListener2 implements View.OnClickListener {
    /**
     * Any int is accepted; values other than 0 reach the default branch, which behaves the same.
     */
    public final int kind;
    public final NonAllowedCreditItemsDialog dialog;

    public DismissClickListener2(NonAllowedCreditItemsDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                BaseBottomSheetDialogFragment sheet = this.dialog;
                // A null dialog fails here with an exception before dismiss is reached.
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                sheet.dismiss();
                return;
            }
            default: {
                BaseBottomSheetDialogFragment sheet = this.dialog;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                sheet.dismiss();
                return;
            }
        }
    }
}
