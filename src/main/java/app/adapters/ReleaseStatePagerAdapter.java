/*
 * Builds the pages of a three-page pager, each a PreBookItemListFragment: page 0 with no
 * arguments, page 1 with EXTRA_IS_RELEASED false and page 2 with it true.
 */
package app.adapters;

import androidx.fragment.app.Fragment;
import app.pager.FragmentPageAdapter;
import android.os.Bundle;

import app.ui.PreBookItemListFragment;

public final class ReleaseStatePagerAdapter extends FragmentPageAdapter {
    @Override
    public final int a() {
        // The count matches the indices 0 to 2 that createFragment handles.
        return 3;
    }

    @Override
    public final Fragment createFragment(int i) {
        if (i == 0) {
            return new PreBookItemListFragment();
        }
        // Indices past 2 or below 0 fall through to a fragment with no arguments, like page 0.
        if (i != 1) {
            if (i != 2) {
                return new PreBookItemListFragment();
            }
            PreBookItemListFragment preBookItemListFragment2 = new PreBookItemListFragment();
            Bundle bundle2 = new Bundle();
            bundle2.putBoolean("EXTRA_IS_RELEASED", true);
            preBookItemListFragment2.setArguments(bundle2);
            return preBookItemListFragment2;
        }
        PreBookItemListFragment preBookItemListFragment3 = new PreBookItemListFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putBoolean("EXTRA_IS_RELEASED", false);
        preBookItemListFragment3.setArguments(bundle3);
        return preBookItemListFragment3;
    }

    public ReleaseStatePagerAdapter(Fragment fragment) {
        super(fragment);
    }
}
