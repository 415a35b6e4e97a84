/*
 * Navigation entry that creates a RetailPriceChangesFragment. Its int getters return resource ids
 * for a string, a menu and a color.
 */
package app.ui;

import androidx.fragment.app.Fragment;

import app.badge.FragmentNavItem;
import com.priverel.coremark.R;

public final class RetailPriceChangesPage implements FragmentNavItem {
    @Override
    public final String getTitle() {
        return "RetailPriceChangesFrag";
    }

    @Override
    public final Fragment getFragment() {
        // Returned without arguments, unlike the check-ins and orders pages, which both set a
        // location flag.
        return new RetailPriceChangesFragment();
    }

    @Override
    public final int getIconRes() {
        return R.string.lbl_retail_price_changes;
    }

    @Override
    public final boolean isVisible() {
        return true;
    }

    @Override
    public final int getOrder() {
        return R.menu.empty;
    }

    @Override
    public final int getLevel() {
        return R.color.theme_primary;
    }
}
