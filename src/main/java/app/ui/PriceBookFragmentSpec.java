/*
 * Exposes PriceBookFragment as a navigation item. getFragment builds a new instance on each call,
 * and every other getter returns a static value of PriceBookFragment. ToolbarClickListener uses an
 * instance of this type as its navigation target.
 */
package app.ui;

import androidx.fragment.app.Fragment;

import app.badge.FragmentNavItem;
import com.priverel.fragments.PriceBookFragment;

public final class PriceBookFragmentSpec implements FragmentNavItem {

  @Override // app.badge.FragmentNavItem
  public final String getTitle() {
    return PriceBookFragment.TAG;
  }

  @Override // app.badge.FragmentNavItem
  public final Fragment getFragment() {
    return new PriceBookFragment();
  }

  @Override // app.badge.FragmentNavItem
  public final int getIconRes() {
    return PriceBookFragment.titleRes;
  }

  @Override // app.badge.FragmentNavItem
  public final boolean isVisible() {
    return PriceBookFragment.showToolbar;
  }

  @Override // app.badge.FragmentNavItem
  public final int getOrder() {
    return PriceBookFragment.menuRes;
  }

  @Override // app.badge.FragmentNavItem
  public final int getLevel() {
    return PriceBookFragment.colorRes;
  }
}
