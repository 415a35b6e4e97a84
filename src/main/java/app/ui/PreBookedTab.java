/*
 * Nav item for the pre-book screen. It builds a new TabLayoutFragment on each call and returns
 * fixed resource ids and the tag PreBookedFragment, and it is always visible.
 */
package app.ui;

import androidx.fragment.app.Fragment;

import app.badge.FragmentNavItem;
import com.priverel.coremark.R;

public final class PreBookedTab implements FragmentNavItem {
    @Override
    public final Fragment getFragment() {
        return new TabLayoutFragment();
    }

    @Override
    public final int getIconRes() {
        return R.string.title_activity_pre_book_items;
    }

    @Override
    public final int getLevel() {
        return R.color.theme_primary;
    }

    @Override
    public final int getOrder() {
        return R.menu.pre_book;
    }

    @Override
    public final String getTitle() {
        return "PreBookedFragment";
    }

    @Override
    public final boolean isVisible() {
        return true;
    }
}
