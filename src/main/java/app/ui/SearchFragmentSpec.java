/*
 * Exposes LocationsFragment as a navigation item. getFragment returns a fresh instance on each
 * call, and the other getters return LocationsFragment's static values.
 * LocationsFragment.Companion is an instance of this type, which ToolbarClickListener compares
 * with the router's current item.
 */
package app.ui;

import androidx.fragment.app.Fragment;

import app.badge.FragmentNavItem;

public final class SearchFragmentSpec implements FragmentNavItem {

  @Override // app.badge.FragmentNavItem
  public final String getTitle() {
    return LocationsFragment.TAG;
  }

  @Override // app.badge.FragmentNavItem
  public final Fragment getFragment() {
    return new LocationsFragment();
  }

  @Override // app.badge.FragmentNavItem
  public final int getIconRes() {
    return LocationsFragment.titleRes;
  }

  @Override // app.badge.FragmentNavItem
  public final boolean isVisible() {
    return LocationsFragment.showToolbar;
  }

  @Override // app.badge.FragmentNavItem
  public final int getOrder() {
    return LocationsFragment.menuRes;
  }

  @Override // app.badge.FragmentNavItem
  public final int getLevel() {
    return LocationsFragment.colorRes;
  }
}
