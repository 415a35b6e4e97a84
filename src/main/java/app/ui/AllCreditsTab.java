/*
 * Navigation item for the credits list. getFragment builds a new AllCreditsFragment configured
 * through its arguments. Every other getter returns a fixed title string or resource id, so
 * repeated calls give the same values.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.priverel.coremark.R;

import app.badge.FragmentNavItem;

public final class AllCreditsTab implements FragmentNavItem {
    @Override
    public final String getTitle() {
        AllCreditsTab tab = AllCreditsFragment.instance;
        return "AllCreditsFragment";
    }

    @Override
    public final Fragment getFragment() {
        // Each call returns a fresh fragment. The CREDIT type and the current-location-only flag,
        // set to false, go in as arguments, which the framework keeps when it recreates the
        // fragment.
        Fragment fragment = new AllCreditsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ARGUMENT_INVOICE_TYPE", "CREDIT");
        bundle.putBoolean("ARGUMENT_IS_CURRENT_LOCATION_ONLY", false);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final int getIconRes() {
        AllCreditsTab tab = AllCreditsFragment.instance;
        return R.string.title_activity_credits;
    }

    @Override
    public final boolean isVisible() {
        AllCreditsTab tab = AllCreditsFragment.instance;
        return true;
    }

    @Override
    public final int getOrder() {
        AllCreditsTab tab = AllCreditsFragment.instance;
        return R.menu.empty;
    }

    @Override
    public final int getLevel() {
        AllCreditsTab tab = AllCreditsFragment.instance;
        return R.color.theme_primary;
    }
}
