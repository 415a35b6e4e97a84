package app.ui;

import androidx.fragment.app.Fragment;

import app.badge.FragmentNavItem;

/**
 * Navigation entry of the notifications screen (the drawer's Notification entry): a new
 * NotificationsFragment on each getFragment call, every other value from its companion's
 * constants, in the roles the other pages give theirs.
 */
public final class NotificationsPage implements FragmentNavItem {
    @Override
    public final String getTitle() {
        return NotificationsFragment.TAG;
    }

    @Override
    public final Fragment getFragment() {
        return new NotificationsFragment();
    }

    @Override
    public final int getIconRes() {
        return NotificationsFragment.TITLE;
    }

    @Override
    public final boolean isVisible() {
        return NotificationsFragment.SWIPE_REFRESH_ENABLED;
    }

    @Override
    public final int getOrder() {
        return NotificationsFragment.MENU;
    }

    @Override
    public final int getLevel() {
        return NotificationsFragment.COLOR;
    }
}
