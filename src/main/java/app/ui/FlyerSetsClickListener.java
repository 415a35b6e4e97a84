/*
 * One click listener class whose action field chooses the behaviour. Action 0 asks the
 * FlyerSetsFragment to show changed sets or finish. Any other value calls
 * ClickDebounce.disableViewBriefly on the clicked view and navigates to order_sets with no
 * arguments.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.priverel.coremark.R;
import com.priverel.fragments.FlyerSetsFragment;

import app.badge.ClickDebounce;

public final class FlyerSetsClickListener implements View.OnClickListener {

    public final int action;
    public final FlyerSetsFragment fragment;

    public FlyerSetsClickListener(FlyerSetsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: 
                FlyerSetsFragment flyerSetsFragment = fragment;
                Intrinsics.checkNotNullParameter(flyerSetsFragment, "this$0");
                flyerSetsFragment.showChangedSetsOrFinish();
                return;
            default:
                FlyerSetsFragment this$0 = fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The view is checked because the debounce helper is given it directly.
                Intrinsics.checkNotNull(view);
                ClickDebounce.disableViewBriefly(view);
                androidx.navigation.fragment.FragmentKt.findNavController(this$0).navigate(R.id.order_sets, (android.os.Bundle) null);
                return;
        }
    }
}
