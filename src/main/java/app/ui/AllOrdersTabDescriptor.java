/*
 * Describes an always-visible navigation entry with fixed title and resource ids. Its fragment is
 * a CompanionHost whose current-location-only argument is false, so the hosted screen is not
 * limited to the current location.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.priverel.coremark.R;

import app.badge.FragmentNavItem;

public final class AllOrdersTabDescriptor implements FragmentNavItem {
   @Override
   public final String getTitle() {
      return "AllOrdersFragment";
   }

   @Override
   public final Fragment getFragment() {
      // Each call builds a new fragment and argument bundle, so no instance is shared between
      // callers.
      Fragment fragment = new CompanionHost();
      Bundle bundle = new Bundle();
      bundle.putBoolean("ARGUMENT_IS_CURRENT_LOCATION_ONLY", false);
      fragment.setArguments(bundle);
      return fragment;
   }

   @Override
   public final int getIconRes() {
      return R.string.title_activity_order;
   }

   @Override
   public final boolean isVisible() {
      return true;
   }

   @Override
   public final int getOrder() {
      return R.menu.orders_list;
   }

   @Override
   public final int getLevel() {
      return R.color.theme_primary;
   }
}
