/*
 * Supplies a two-page pager. Position 0 creates an OrderListFragment and any other position a
 * SubmittedOrdersFragment, and getPageTitle gives the matching tab labels.
 */
package app.adapters;

import androidx.fragment.app.Fragment;
import app.pager.FragmentPageAdapter;
import app.ui.OrderListFragment;
import app.ui.SubmittedOrdersFragment;

public final class TabPagerAdapter2 extends FragmentPageAdapter {
    @Override
    public final int a() {
        // Returns the fixed value 2. createFragment and getPageTitle both treat 0 as one page and
        // every other position as the other.
        return 2;
    }

    @Override
    public final Fragment createFragment(int position) {
        if (position == 0) {
            return new OrderListFragment();
        }
        return new SubmittedOrdersFragment();
    }

    public TabPagerAdapter2(Fragment fragment) {
        super(fragment);
    }

    /** The tab of a page: the orders in progress (0), then the submitted ones. */
    public final String getPageTitle(int position) {
        // Any position other than 0 falls through to the submitted label, matching createFragment.
        return com.priverel.TivaApp.instance.getString(position == 0 ? com.priverel.coremark.R.string.lbl_tab_current
                : com.priverel.coremark.R.string.lbl_tab_submitted);
    }
}
