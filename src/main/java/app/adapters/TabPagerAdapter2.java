package app.adapters;

import app.ui.OrderListFragment;
import app.ui.SubmittedOrdersFragment;

/**
 * Two-page adapter: position 0 yields OrderListFragment and any other position
 * SubmittedOrdersFragment. a() must stay in step with s().
 */
public final class TabPagerAdapter2 extends b6.c_2 {
    @Override
    public final int a() {
        return 2;
    }

    @Override
    public final androidx.fragment.app.i0_2 s(int position) {
        if (position == 0) {
            return new OrderListFragment();
        }
        return new SubmittedOrdersFragment();
    }

    public TabPagerAdapter2(androidx.fragment.app.i0_2 fragment) {
        super(fragment);
    }
}
