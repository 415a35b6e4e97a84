/*
 * Navigation entry for the inventories page, used through the FragmentNavItem interface.
 * getFragment builds a new InventoriesFragment whose arguments turn the current-location-only flag
 * on. The other getters return fixed resource ids, a fixed title and constant visibility, matching
 * AllInventoriesPageInfo except for the flag and title.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.badge.FragmentNavItem;

import com.priverel.coremark.R;

public final class InventoriesPageInfo implements FragmentNavItem {
    @Override // app.badge.FragmentNavItem
    public final Fragment getFragment() {
        // A new fragment on every call; its arguments are attached before the fragment is handed
        // out, while it is still unattached.
        Fragment newInstance = new InventoriesFragment();
        Bundle bundle = new Bundle();
        // true limits the shared list code to the current location; AllInventoriesPageInfo passes
        // false under the same key.
        bundle.putBoolean("EXTRA_IS_CURRENT_LOCATION_ONLY", true);
        newInstance.setArguments(bundle);
        return newInstance;
    }

    /**
     * The three int getters return fixed ids from the generated R class, identical to those in
     * AllInventoriesPageInfo.
     */
    @Override // app.badge.FragmentNavItem
    public final int getIconRes() {
        return R.string.title_activity_physical_inventory;
    }

    @Override // app.badge.FragmentNavItem
    public final int getLevel() {
        return R.color.theme_primary;
    }

    @Override // app.badge.FragmentNavItem
    public final int getOrder() {
        return R.menu.inventory_list;
    }

    /**
     * Fixed title string; it and the location flag are the only values that differ from
     * AllInventoriesPageInfo.
     */
    @Override // app.badge.FragmentNavItem
    public final String getTitle() {
        return "InventoriesFragment";
    }

    @Override // app.badge.FragmentNavItem
    public final boolean isVisible() {
        return true;
    }
}
