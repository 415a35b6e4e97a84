/*
 * Click listener for SmartSetDetailsFragment. Action 0 briefly disables the clicked view and opens
 * SmartSetOrderDialog. Any other value finishes the host activity.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.priverel.fragments.SmartSetDetailsFragment;

import app.badge.ClickDebounce;
import app.dialog.SmartSetOrderDialog;

public final class SmartSetDetailsClickListener implements View.OnClickListener {

    public final int action;
    public final SmartSetDetailsFragment fragment;

    public SmartSetDetailsClickListener(SmartSetDetailsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                Fragment this$0 = this.fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ClickDebounce.disableViewBriefly(view);
                // The dialog uses the child fragment manager, so it belongs to this fragment and
                // is restored with it.
                new SmartSetOrderDialog().show(this$0.getChildFragmentManager(), "OrderSmartSetDialogFrag");
                return;

            default:
                Fragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Finishing the activity also closes this fragment.
                fragment.requireActivity().finish();
                return;
        }
    }
}
