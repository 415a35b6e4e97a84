/*
 * Nav item that builds a CreditReconciliationFragment and answers each other query from a static
 * field of that fragment class. CreditReconciliationFragment.COMPANION has this type.
 */
package app.ui;

import androidx.fragment.app.Fragment;

import app.badge.FragmentNavItem;

public final class SearchTab implements FragmentNavItem {
    @Override
    public final Fragment getFragment() {
        return new CreditReconciliationFragment();
    }

    @Override
    public final int getIconRes() {
        return CreditReconciliationFragment.titleRes;
    }

    @Override
    public final int getLevel() {
        return CreditReconciliationFragment.colorRes;
    }

    @Override
    public final int getOrder() {
        return CreditReconciliationFragment.menuRes;
    }

    @Override
    public final String getTitle() {
        return CreditReconciliationFragment.TAG;
    }

    @Override
    public final boolean isVisible() {
        return CreditReconciliationFragment.isToolbarEnabled;
    }
}
