package app.dialog;

import android.content.DialogInterface;

import actions.ProductAction;
import app.dispatch2.SwitchingCallback;
import app.inventory2.OrderAction;

/**
 * CheckableDialogFragment's dismiss callback (the field and the onDismiss that calls it), moved out
 * unchanged: no file sets dismissCallback (the only file that builds the dialog,
 * app/order/OrderActionCopy, sets none either), and the new-item workflow it names
 * (OrderAction.product, ProductAction.onDismissed) is another version's. Kept out of the build
 * (pending-sources.txt).
 */
final class CheckableDialogFragmentCopy extends androidx.fragment.app.DialogFragment {
    public SwitchingCallback dismissCallback = null;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Runs on every dismissal, including the one forced by onPause.
        super.onDismiss(dialogInterface);
        SwitchingCallback switchingCallback = this.dismissCallback;
        if (switchingCallback != null) {
            ((ProductAction) ((OrderAction) switchingCallback.target).product).onDismissed();
        }
    }
}
