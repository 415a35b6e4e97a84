/*
 * Describes the delivery information page as a navigation item. Each getter returns a constant
 * from DeliveryInformationFragment; for example, getIconRes returns the string id titleRes and
 * getOrder returns the menu id menuRes. getFragment builds a new fragment on each call.
 */
package app.delivery;

import androidx.fragment.app.Fragment;

import app.badge.FragmentNavItem;

public final class DeliveryInfoPageProvider implements FragmentNavItem {
    @Override
    public final String getTitle() {
        return DeliveryInformationFragment.TAG;
    }

    @Override
    public final Fragment getFragment() {
        return new DeliveryInformationFragment();
    }

    @Override
    public final int getIconRes() {
        return DeliveryInformationFragment.titleRes;
    }

    @Override
    public final boolean isVisible() {
        return DeliveryInformationFragment.showToolbar;
    }

    @Override
    public final int getOrder() {
        return DeliveryInformationFragment.menuRes;
    }

    @Override
    public final int getLevel() {
        return DeliveryInformationFragment.colorRes;
    }
}
