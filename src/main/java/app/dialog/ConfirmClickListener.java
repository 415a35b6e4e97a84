package app.dialog;

import android.view.View;

import app.sheet.BaseBottomSheetDialogFragment;
import app.data.NullableInts;

/**
 * Click listener for an {@link EditParSheet}: mode 0 passes the selected value
 * to the sheet's callback and closes the sheet, any other mode only closes it.
 */
public final class ConfirmClickListener implements View.OnClickListener {

    public final int mode;

    public final EditParSheet owner;

    public ConfirmClickListener(EditParSheet owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                EditParSheet editParSheet = this.owner;
                // The callback is cleared before dismiss() below, so the dismissal runs without
                // it.
                editParSheet.onChange = null;
                if (editParSheet.placeOrder != null) {
                    int selectedPercent = editParSheet.getViewModel().quantity;
                    // The selected index is replaced by 0 whenever NullableInts.isNone returns true for it.
                    if (NullableInts.isNone(selectedPercent)) {
                        selectedPercent = 0;
                    }
                    // Nothing is passed when placeOrder is null, but the sheet still closes.
                    editParSheet.placeOrder.invoke(Integer.valueOf(selectedPercent));
                }
                editParSheet.dismiss();
                return;
            default:
                // The owner must also be a BaseBottomSheetDialogFragment; otherwise this cast
                // throws ClassCastException.
                BaseBottomSheetDialogFragment baseBottomSheetDialogFragment = (BaseBottomSheetDialogFragment) this.owner;
                baseBottomSheetDialogFragment.dismiss();
                return;
        }
    }
}
