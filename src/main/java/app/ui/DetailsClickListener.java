/*
 * Handles clicks on the delivery check-in details screen, branching on an action id given along
 * with the owning fragment. Id 0 opens the extended summary through the navigation controller. Id
 * 1 resets the view model's settings list and then finishes the activity. Every other id reloads
 * that list and hides the keyboard.
 */
package app.ui;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.db.helpers.AppUtils;
import app.inventory4.PickingViewModel;
import app.util.CommonUtils;
import app.itemlist.ShelfItemList;
import com.priverel.coremark.R;
import com.priverel.fragments.DeliveryCheckInDetailsFragment;

public final class DetailsClickListener implements View.OnClickListener {
    public final int actionId;
    public final DeliveryCheckInDetailsFragment fragment;

    public DetailsClickListener(DeliveryCheckInDetailsFragment deliveryCheckInDetailsFragment, int i) {
        this.actionId = i;
        this.fragment = deliveryCheckInDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        KProperty[] propertyDelegates;
        final DeliveryCheckInDetailsFragment fragment = this.fragment;
        int action = this.actionId;

        switch(action) {
            case 0:
                propertyDelegates = DeliveryCheckInDetailsFragment.propertyDelegates;
                // Fails with a NullPointerException if the listener was built with a null
                // fragment; each branch repeats this check.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                CommonUtils.findNavController(fragment).navigate(R.id.open_extended_summary, null);
                return;
            case 1:
                propertyDelegates = DeliveryCheckInDetailsFragment.propertyDelegates;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                PickingViewModel viewModel = fragment.getViewModel();
                ShelfItemList layoutview = viewModel.settings;
                // The view model is detached before the refresh, so it is no longer among the
                // list's listeners when the list refreshes and the activity finishes.
                layoutview.removeListener(viewModel);
                layoutview.refresh();
                fragment.requireActivity().finish();
                return;
            default:
                propertyDelegates = DeliveryCheckInDetailsFragment.propertyDelegates;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Any id other than 0 or 1 lands here, for example 2 or -1.
                fragment.getViewModel().settings.removeAndReload(205);
                FragmentActivity requireActivity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                AppUtils.hideKeyboard(requireActivity);
                return;
        }
    }
}
