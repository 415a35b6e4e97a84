/*
 * Handles the button of the no-internet dialog shown by the update screen. It retries the update
 * once the network is back, or shows the dialog again if still offline.
 */
package app.lorvario;

import builders.DialogFactory;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import com.priverel.fragments.updates.LorvaRioFragment;

import app.device.AppUtils;

import app.inventory4.ProfileViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Carries the update mode chosen by the button that opened the dialog, true or false,
     * unchanged through every retry.
     */
    public final boolean $immediate;
    public final LorvaRioFragment this$0;

    public UpdateDialogClickListener(LorvaRioFragment lorvaRioFragment, boolean z) {
        this.this$0 = lorvaRioFragment;
        this.$immediate = z;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        LorvaRioFragment lorvaRioFragment = this.this$0;
        Intrinsics.checkNotNullParameter(lorvaRioFragment, "this$0");
        if (AppUtils.isNetworkAvailable()) {
            ProfileViewModel profileViewModel = (ProfileViewModel) lorvaRioFragment.viewModel$delegate.getValue();
            FragmentActivity requireActivity = lorvaRioFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
            profileViewModel.submitChange(requireActivity, this.$immediate);
        } else {
            // A new listener with the same mode is attached, so each press rechecks the network
            // and the dialog keeps reappearing while offline.
            DialogInterface.OnClickListener updateDialogClickListener = new UpdateDialogClickListener(lorvaRioFragment, this.$immediate);
            DialogFactory.noInternetDialog(lorvaRioFragment.requireContext(), updateDialogClickListener, null).show();
        }
    }
}
