/*
 * Navigates away from the smart set details fragment when a dialog button is pressed. Kind 0 goes
 * to the restock smart set fragment and any other kind to the fill-in smart set fragment. The
 * button index passed to onClick is not used, so every button the listener is attached to makes
 * the same move.
 */
package app.listeners2;

import kotlin.jvm.internal.Intrinsics;

import android.content.DialogInterface;

import com.priverel.activity.SmartSetDetailsActivity;
import com.priverel.coremark.R;

public final class SmartSetDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final SmartSetDetailsActivity activity;

    public SmartSetDialogListener(SmartSetDetailsActivity smartSetDetailsActivity, int i) {
        this.kind = i;
        this.activity = smartSetDetailsActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SmartSetDetailsActivity smartSetDetailsActivity = this.activity;
        switch (this.kind) {
            case 0:
                int i2 = SmartSetDetailsActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(smartSetDetailsActivity, "this$0");
                // findNavController looks up the controller hosted in fcv_smart_set_details and
                // throws IllegalStateException if none is found; the null bundle passes no
                // arguments.
                androidx.navigation.Navigation.findNavController(smartSetDetailsActivity, R.id.fcv_smart_set_details).navigate(R.id.action_smart_set_details_fragment_to_restockSmartSetFragment, null);
                return;
            default:
                int i3 = SmartSetDetailsActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(smartSetDetailsActivity, "this$0");
                androidx.navigation.Navigation.findNavController(smartSetDetailsActivity, R.id.fcv_smart_set_details).navigate(R.id.action_smart_set_details_fragment_to_fillInSmartSetFragment, null);
                return;
        }
    }
}
