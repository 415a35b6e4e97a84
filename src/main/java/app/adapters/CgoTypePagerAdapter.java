/*
 * Pages between two CgoListFragment instances. Position 0 passes type 0 in the EXTRA_CGO_TYPE
 * argument, and any other position passes type 1.
 */
package app.adapters;

import androidx.fragment.app.Fragment;
import android.os.Bundle;

import app.pager.FragmentPageAdapter;
import app.ui.CgoListFragment;

public final class CgoTypePagerAdapter extends FragmentPageAdapter {
    @Override
    public final int a() {
        return 2;
    }

    public CgoTypePagerAdapter(Fragment fragment) {
        super(fragment);
    }

    @Override
    public final Fragment createFragment(int position) {
        // Position 0 gets type 0. Any other position, including one out of range, gets type 1.
        if (position == 0) {
            CgoListFragment.Companion.getClass();
            CgoListFragment cgoListFragment = new CgoListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("EXTRA_CGO_TYPE", 0);
            cgoListFragment.setArguments(bundle);
            return cgoListFragment;
        }
        CgoListFragment.Companion.getClass();
        CgoListFragment cgoListFragment2 = new CgoListFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("EXTRA_CGO_TYPE", 1);
        cgoListFragment2.setArguments(bundle2);
        return cgoListFragment2;
    }
}
