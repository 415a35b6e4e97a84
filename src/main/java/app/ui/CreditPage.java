/*
 * Navigation entry that takes its title, icon, order and level values from static fields of
 * ExpoFlyersListFragment and always reports itself as not visible.
 */
package app.ui;

import androidx.fragment.app.Fragment;

import app.badge.FragmentNavItem;

public final class CreditPage implements FragmentNavItem {
    
    @Override
    public final String getTitle() {
        return ExpoFlyersListFragment.TAG;
    }
    
    @Override
    public final Fragment getFragment() {
        // A new fragment is built on every call, so callers never share an instance.
        Fragment fragment = new ExpoFlyersListFragment();
        return fragment;
    }
    
    @Override
    public final int getIconRes() {
        return ExpoFlyersListFragment.titleRes;
    }
    
    @Override
    public final boolean isVisible() {
        CreditPage navItem = ExpoFlyersListFragment.COMPANION;
        return false;
    }
    
    @Override
    public final int getOrder() {
        return ExpoFlyersListFragment.menuRes;
    }
    
    @Override
    public final int getLevel() {
        return ExpoFlyersListFragment.colorRes;
    }
}
