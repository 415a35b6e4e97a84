/*
 * Navigation item whose getters all return static constants of CgoTabsFragment, and whose
 * getFragment builds a new CgoTabsFragment on every call, so every value this tab reports is kept
 * on that fragment class.
 */
package app.ui;

import androidx.fragment.app.Fragment;

import app.badge.FragmentNavItem;

public final class DelegatingTab implements FragmentNavItem {
    @Override
    public final String getTitle() {
        return CgoTabsFragment.FRAGMENT_TAG;
    }

    @Override
    public final Fragment getFragment() {
        return new CgoTabsFragment();
    }

    @Override
    public final int getIconRes() {
        return CgoTabsFragment.TITLE_RES_ID;
    }

    @Override
    public final boolean isVisible() {
        return CgoTabsFragment.IS_VISIBLE;
    }

    @Override
    public final int getOrder() {
        return CgoTabsFragment.MENU_RES_ID;
    }

    @Override
    public final int getLevel() {
        return CgoTabsFragment.COLOR_RES_ID;
    }
}
