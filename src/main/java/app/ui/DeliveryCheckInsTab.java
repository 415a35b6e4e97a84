/*
 * Nav item for the delivery check-ins screen. Each call builds a fresh DeliveryCheckInsFragment
 * carrying one boolean argument. The item answers with fixed resource ids, a fixed tag string, and
 * always reports itself visible.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.badge.FragmentNavItem;
import com.priverel.coremark.R;

public final class DeliveryCheckInsTab implements FragmentNavItem {
    @Override
    public final Fragment getFragment() {
        Fragment fragment = new DeliveryCheckInsFragment();
        Bundle bundle = new Bundle();
        // Every fragment this item builds gets the flag set to true under this key; a fragment
        // created any other way has no such argument.
        bundle.putBoolean("EXTRA_IS_CURRENT_LOCATION_ONLY", true);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final int getIconRes() {
        return R.string.title_activity_delivery_check_in;
    }

    @Override
    public final int getLevel() {
        return R.color.theme_primary;
    }

    @Override
    public final int getOrder() {
        return R.menu.delivery_list;
    }

    @Override
    public final String getTitle() {
        return "DeliveryCheckInsFrag";
    }

    @Override
    public final boolean isVisible() {
        return true;
    }
}
