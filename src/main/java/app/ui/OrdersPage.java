/*
 * Navigation entry that builds a ReasonsHolder fragment. Its int getters return resource ids for a
 * string, a menu and a color.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.badge.FragmentNavItem;
import com.priverel.coremark.R;

public final class OrdersPage implements FragmentNavItem {
    @Override
    public final String getTitle() {
        return "OrdersFragment";
    }

    @Override
    public final Fragment getFragment() {
        Fragment newInstance = new ReasonsHolder();
        Bundle bundle = new Bundle();
        // Sets the current-location-only flag to true under an ARGUMENT_ key, whereas
        // AllDeliveryCheckInsPage passes false under an EXTRA_ key.
        bundle.putBoolean("ARGUMENT_IS_CURRENT_LOCATION_ONLY", true);
        newInstance.setArguments(bundle);
        return newInstance;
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
