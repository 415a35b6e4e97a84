/*
 * Per-set click listener. Each instance holds one flyer set id and, on click, navigates the
 * fragment's nav controller to the flyer_set_details destination, passing the id under
 * selected_set_id.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;

import app.util.CommonUtils;
import com.priverel.coremark.R;
import com.priverel.fragments.FlyerSetsFragment;

public final class FlyerSetClickListener implements View.OnClickListener {

    /**
     * Fixed at construction, so each set shown needs its own listener instance.
     */
    public final long setId;
    public final FlyerSetsFragment fragment;

    public FlyerSetClickListener(FlyerSetsFragment flyerSetsFragment, long setId) {
        this.fragment = flyerSetsFragment;
        this.setId = setId;
    }

    @Override
    public final void onClick(View view) {
        FlyerSetsFragment flyerSetsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(flyerSetsFragment, "this$0");
        androidx.navigation.NavController navController = CommonUtils.findNavController(flyerSetsFragment);
        Bundle bundle = new Bundle();
        // The destination reads the set from this bundle key, so the key name and the long type
        // must stay in step with it.
        bundle.putLong("selected_set_id", this.setId);
        navController.navigate(R.id.flyer_set_details, bundle);
    }
}
