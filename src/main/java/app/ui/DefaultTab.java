/*
 * Nav item that builds a new SmartSetListFragment on each getFragment call. Every other query is
 * answered from a static field of that fragment class, so changing those fields changes what this
 * item reports.
 */
package app.ui;

import androidx.fragment.app.Fragment;

import app.badge.FragmentNavItem;

public final class DefaultTab implements FragmentNavItem {
    @Override
    public final Fragment getFragment() {
        return new SmartSetListFragment();
    }

    @Override
    public final int getIconRes() {
        return SmartSetListFragment.titleRes;
    }

    @Override
    public final int getLevel() {
        return SmartSetListFragment.accentColorRes;
    }

    @Override
    public final int getOrder() {
        return SmartSetListFragment.menuRes;
    }

    @Override
    public final String getTitle() {
        return SmartSetListFragment.TAG;
    }

    @Override
    public final boolean isVisible() {
        return SmartSetListFragment.showToolbar;
    }
}
