/*
 * Supplies two InventoriesListFragment pages. Both pages receive the currentLocationOnly flag
 * given at construction through their argument bundle. Only the page at index 1 is flagged as
 * submitted.
 */
package app.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.pager.FragmentPageAdapter;
import app.ui.InventoriesListFragment;

public final class OrderPagerAdapter extends FragmentPageAdapter {

    public OrderPagerAdapter(Fragment fragment, boolean currentLocationOnly) {
        super(fragment);
        this.currentLocationOnly = currentLocationOnly;
    }

    @Override
    public final int a() { return 2; }

    @Override
    public final Fragment createFragment(int index) {
        // Any index other than 1 gives a page that is not submitted; for example, index 0.
        boolean isSubmitted = index == 1;
        Fragment f = new InventoriesListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("EXTRA_IS_CURRENT_LOCATION_ONLY", currentLocationOnly);
        bundle.putBoolean("EXTRA_IS_SUBMITTED", isSubmitted);
        f.setArguments(bundle);
        return f;
    }

    public final boolean currentLocationOnly;
}
