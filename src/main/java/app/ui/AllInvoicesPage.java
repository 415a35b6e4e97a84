/*
 * Navigation entry for a page that lists invoices of type INVOICE from all locations and always
 * reports itself visible. Each call to getFragment builds a new ObjectHolder fragment and passes
 * its options through the argument bundle; the other getters return fixed values.
 */
package app.ui;

import android.os.Bundle;

import app.badge.FragmentNavItem;
import com.priverel.coremark.R;

public final class AllInvoicesPage implements FragmentNavItem {
    @Override
    public final String getTitle() {
        AllInvoicesPage page = ObjectHolder.instance;
        return "AllInvoicesFragment";
    }

    @Override
    public final androidx.fragment.app.Fragment getFragment() {
        androidx.fragment.app.Fragment fragment = new ObjectHolder();
        Bundle bundle = new Bundle();
        bundle.putString("ARGUMENT_INVOICE_TYPE", "INVOICE");
        // False leaves the list unrestricted by the current location, which fits the all-locations
        // scope of this page.
        bundle.putBoolean("ARGUMENT_IS_CURRENT_LOCATION_ONLY", false);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final int getIconRes() {
        AllInvoicesPage page = ObjectHolder.instance;
        return R.string.title_activity_invoices;
    }

    @Override
    public final boolean isVisible() {
        AllInvoicesPage page = ObjectHolder.instance;
        return true;
    }

    @Override
    public final int getOrder() {
        AllInvoicesPage page = ObjectHolder.instance;
        return R.menu.empty;
    }

    @Override
    public final int getLevel() {
        AllInvoicesPage page = ObjectHolder.instance;
        return R.color.theme_primary;
    }
}
