/*
 * Navigation entry whose getFragment builds a new ResetDefaults fragment on each call, with
 * arguments for a CREDIT invoice type limited to the current location. The other getters return
 * fixed values: a string resource from getIconRes, a color from getLevel, the empty menu from
 * getOrder, the title "CreditsFragment", and true from isVisible.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.priverel.coremark.R;

import app.badge.FragmentNavItem;

public final class CreditsFragmentSpec implements FragmentNavItem {
    @Override
    public final Fragment getFragment() {
        Fragment creditsFragment = new ResetDefaults();
        Bundle bundle = new Bundle();
        // Arguments are set on the fragment before it is returned.
        bundle.putString("ARGUMENT_INVOICE_TYPE", "CREDIT");
        bundle.putBoolean("ARGUMENT_IS_CURRENT_LOCATION_ONLY", true);
        creditsFragment.setArguments(bundle);
        return creditsFragment;
    }

    @Override
    public final int getIconRes() {
        CreditsFragmentSpec companion = ResetDefaults.Companion;
        return R.string.title_activity_credits;
    }

    @Override
    public final int getLevel() {
        CreditsFragmentSpec companion = ResetDefaults.Companion;
        return R.color.theme_primary;
    }

    @Override
    public final int getOrder() {
        CreditsFragmentSpec companion = ResetDefaults.Companion;
        return R.menu.empty;
    }

    @Override
    public final String getTitle() {
        CreditsFragmentSpec companion = ResetDefaults.Companion;
        return "CreditsFragment";
    }

    @Override
    public final boolean isVisible() {
        CreditsFragmentSpec companion = ResetDefaults.Companion;
        return true;
    }
}
