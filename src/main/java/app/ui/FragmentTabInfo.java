/*
 * Describes the navigation tab backed by NavTabFragment: the title, icon, visibility, order and
 * level come from that fragment's static constants, and each getFragment call builds a new
 * NavTabFragment instance.
 */
package app.ui;

import androidx.fragment.app.Fragment;

import app.badge.FragmentNavItem;

public final class FragmentTabInfo implements FragmentNavItem {
    @Override
    public final String getTitle() {
        return NavTabFragment.TITLE;
    }

    @Override
    public final Fragment getFragment() {
        return new NavTabFragment();
    }

    @Override
    public final int getIconRes() {
        return NavTabFragment.ICON_RES;
    }

    @Override
    public final boolean isVisible() {
        return NavTabFragment.VISIBLE;
    }

    @Override
    public final int getOrder() {
        return NavTabFragment.ORDER;
    }

    @Override
    public final int getLevel() {
        return NavTabFragment.LEVEL;
    }
}
