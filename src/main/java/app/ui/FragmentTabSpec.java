/*
 * Describes the flyers list as a navigation item by forwarding each FragmentNavItem getter to a
 * static value of FlyersListFragment.
 */
package app.ui;

import androidx.fragment.app.Fragment;

import app.badge.FragmentNavItem;

public final class FragmentTabSpec implements FragmentNavItem {

  @Override // app.badge.FragmentNavItem
  public final String getTitle() {
    return FlyersListFragment.TAG;
  }

  @Override // app.badge.FragmentNavItem
  public final Fragment getFragment() {
    // A new fragment is built on every call, so callers get a different object each time.
    return new FlyersListFragment();
  }

  @Override // app.badge.FragmentNavItem
  public final int getIconRes() {
    return FlyersListFragment.TITLE_RES_ID;
  }

  @Override // app.badge.FragmentNavItem
  public final boolean isVisible() {
    return FlyersListFragment.ENABLED;
  }

  @Override // app.badge.FragmentNavItem
  public final int getOrder() {
    return FlyersListFragment.MENU_RES_ID;
  }

  @Override // app.badge.FragmentNavItem
  public final int getLevel() {
    return FlyersListFragment.COLOR_RES_ID;
  }
}
