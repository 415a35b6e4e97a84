/*
 * Click listener for FlyerDetailsFragment with two actions picked by kind. Kind 0 goes back. Any
 * other kind marks the first selected flyer set as checked and navigates to the single-set order
 * screen with that set's id.
 */
package app.ui;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;

import com.priverel.coremark.R;
import com.priverel.fragments.FlyerDetailsFragment;

import app.badge.ClickDebounce;
import app.inventory4.FlyerSet;

public final class FlyerClickListener implements View.OnClickListener {

    // selects which handler onClick runs
    public final int kind;
    public final FlyerDetailsFragment fragment;

    public FlyerClickListener(FlyerDetailsFragment flyerDetailsFragment, int n) {
        this.kind = n;
        this.fragment = flyerDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    FlyerDetailsFragment flyerDetailsFragment = fragment;
                    Intrinsics.checkNotNullParameter(flyerDetailsFragment, "this$0");
                    flyerDetailsFragment.handleBack();
                    return;
                }
            default:
                {
                    FlyerDetailsFragment flyerDetailsFragment = fragment;
                    // CollectionsKt.first below throws NoSuchElementException when selectedList is
                    // empty, so this action needs at least one selected set.
                    Intrinsics.checkNotNullParameter(flyerDetailsFragment, "this$0");
                    ((FlyerSet) CollectionsKt.first(flyerDetailsFragment.getFlyerDetailsViewModel().selectedList)).isChecked = true;
                    flyerDetailsFragment.getFlyerDetailsViewModel().isCompleted();
                    androidx.navigation.NavController navigationController = androidx.navigation.fragment.FragmentKt.findNavController(flyerDetailsFragment);
                    // The id is read again after isCompleted runs, so it is the first element of
                    // selectedList at that point.
                    long l = ((FlyerSet) CollectionsKt.first(flyerDetailsFragment.getFlyerDetailsViewModel().selectedList)).id;
                    Bundle bundle = new Bundle();
                    bundle.putLong("selected_set_id", l);
                    navigationController.navigate(R.id.order_single_set, bundle);
                    // The view is disabled briefly only after the navigate call has returned.
                    ClickDebounce.disableViewBriefly(view);
                    return;
                }
        }
    }
}
