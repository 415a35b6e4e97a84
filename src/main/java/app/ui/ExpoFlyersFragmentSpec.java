package app.ui;

import androidx.fragment.app.Fragment;

import app.badge.FragmentNavItem;

/**
 * Navigation entry that builds a new MelreMexFragment on each call and reads every other value
 * from MelreMexFragment's static fields.
 */
public final class ExpoFlyersFragmentSpec implements FragmentNavItem {
    @Override
    public final Fragment getFragment() {
        return new MelreMexFragment();
    }

    @Override
    public final int getIconRes() {
        return MelreMexFragment.titleRes;
    }

    @Override
    public final int getLevel() {
        return MelreMexFragment.colorRes;
    }

    @Override
    public final int getOrder() {
        return MelreMexFragment.menuRes;
    }

    @Override
    public final String getTitle() {
        return MelreMexFragment.TAG;
    }

    @Override
    public final boolean isVisible() {
        return MelreMexFragment.enabled;
    }
}
