/*
 * Navigation item for the invoices tab. getFragment builds a new FragmentRegistry on each call,
 * with arguments that ask for invoices of the current location only. The other getters return
 * fixed values.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.priverel.coremark.R;

import app.badge.FragmentNavItem;

public final class InvoicesTab implements FragmentNavItem {

    @Override
    public final String getTitle() {
        InvoicesTab registry = FragmentRegistry.registry;
        return "InvoicesFragment";
    }

    @Override
    public final Fragment getFragment() {
        // A new instance is made on every call, and its arguments are attached before it is
        // returned so that it can read them once it starts.
        Fragment registry = new FragmentRegistry();
        Bundle bundle = new Bundle();
        bundle.putString("ARGUMENT_INVOICE_TYPE", "INVOICE");
        bundle.putBoolean("ARGUMENT_IS_CURRENT_LOCATION_ONLY", true);
        registry.setArguments(bundle);
        return registry;
    }

    @Override
    public final int getIconRes() {
        InvoicesTab registry = FragmentRegistry.registry;
        return R.string.title_activity_invoices;
    }

    @Override
    public final boolean isVisible() {
        InvoicesTab registry = FragmentRegistry.registry;
        return true;
    }

    @Override
    public final int getOrder() {
        InvoicesTab registry = FragmentRegistry.registry;
        return R.menu.empty;
    }

    @Override
    public final int getLevel() {
        InvoicesTab registry = FragmentRegistry.registry;
        return R.color.theme_primary;
    }
}
