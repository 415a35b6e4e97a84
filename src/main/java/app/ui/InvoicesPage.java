/*
 * Navigation entry whose title, icon, visibility, order and level all come from static fields of
 * NewItemsListFragment.
 */
package app.ui;

import androidx.fragment.app.Fragment;

import app.badge.FragmentNavItem;

public final class InvoicesPage implements FragmentNavItem {
    
    @Override
    public final String getTitle() {
        return NewItemsListFragment.TAG;
    }
    
    @Override
    public final Fragment getFragment() {
        // Each call creates a new NewItemsListFragment. Visibility follows
        // NewItemsListFragment.showToolbar rather than a fixed value.
        Fragment fragment = new NewItemsListFragment();
        return fragment;
    }
    
    @Override
    public final int getIconRes() {
        return NewItemsListFragment.titleRes;
    }
    
    @Override
    public final boolean isVisible() {
        return NewItemsListFragment.showToolbar;
    }
    
    @Override
    public final int getOrder() {
        return NewItemsListFragment.menuRes;
    }
    
    @Override
    public final int getLevel() {
        return NewItemsListFragment.colorRes;
    }
}
