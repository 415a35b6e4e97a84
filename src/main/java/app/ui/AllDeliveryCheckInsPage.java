/*
 * Navigation entry that creates an AllDeliveryCheckInsFragment. Its int getters return resource
 * ids for a string, a menu and a color.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.badge.FragmentNavItem;
import com.priverel.coremark.R;

public final class AllDeliveryCheckInsPage implements FragmentNavItem {
    @Override
    public final String getTitle() {
        return "AllDeliveryCheckInsFrag";
    }

    @Override
    public final Fragment getFragment() {
        AllDeliveryCheckInsFragment allDeliveryCheckInsFragment = new AllDeliveryCheckInsFragment();
        Bundle bundle = new Bundle();
        // False here, whereas OrdersPage sets its own current-location flag to true.
        bundle.putBoolean("EXTRA_IS_CURRENT_LOCATION_ONLY", false);
        allDeliveryCheckInsFragment.setArguments(bundle);
        return allDeliveryCheckInsFragment;
    }

    @Override
    public final int getIconRes() {
        return R.string.title_activity_delivery_check_in;
    }

    @Override
    public final boolean isVisible() {
        return true;
    }

    @Override
    public final int getOrder() {
        return R.menu.delivery_list;
    }

    @Override
    public final int getLevel() {
        return R.color.theme_primary;
    }
}
