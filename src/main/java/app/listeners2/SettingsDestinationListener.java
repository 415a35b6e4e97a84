/*
 * Keeps the settings toolbar in step with navigation. On each destination change, it sets the
 * action bar title and the toolbar's navigation click listener for the general settings and shelf
 * tag settings fragments. Any other destination leaves the title and listener as the last handled
 * change left them. The listener reads its three stored references on every change, so they must
 * be non-null or the checks throw.
 */
package app.listeners2;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.priverel.activity.SettingsActivity;
import com.priverel.coremark.R;

import app.ui.listeners.ViewClickListener;

public final class SettingsDestinationListener implements NavController.OnDestinationChangedListener {
    public final SettingsActivity activity;
    public final Toolbar toolbar;
    /**
     * Passed to the shelf tag navigation listener; the controller that arrives as a parameter is
     * only null-checked.
     */
    public final NavController navController;

    public SettingsDestinationListener(SettingsActivity settingsActivity, Toolbar toolbar2, NavController navigationController) {
        this.activity = settingsActivity;
        this.toolbar = toolbar2;
        this.navController = navigationController;
    }

    @Override
    public final void onDestinationChanged(NavController navigationController, NavDestination dest, Bundle arguments) {
        int i = SettingsActivity.DEFAULT_VALUE;
        SettingsActivity settingsActivity = this.activity;
        Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
        Toolbar toolbar2 = this.toolbar;
        Intrinsics.checkNotNullParameter(toolbar2, "$toolbar");
        NavController navigationController2 = this.navController;
        Intrinsics.checkNotNullParameter(navigationController2, "$navController");
        Intrinsics.checkNotNullParameter(navigationController, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(dest, "destination");
        // Only two destination ids are handled; all others return without any change.
        int i2 = dest.getId();
        if (i2 != R.id.general_settings_fragment) {
            if (i2 == R.id.shelf_tag_settings_fragment) {
                ActionBar appBar = settingsActivity.getSupportActionBar();
                // The title is set only when there is an action bar, but the navigation listener is
                // replaced either way.
                if (appBar != null) {
                    appBar.setTitle(settingsActivity.getString(R.string.lbl_shelf_tag_settings));
                }
                // Replaces whatever navigation listener the previous destination set, handing the
                // stored controller and activity to the new one.
                toolbar2.setNavigationOnClickListener(new ViewClickListener(navigationController2, 12, settingsActivity));
                return;
            }
            return;
        }
        // General settings mirrors the shelf tag branch: the title is skipped without an action
        // bar, but the listener is still set.
        ActionBar appBar2 = settingsActivity.getSupportActionBar();
        if (appBar2 != null) {
            appBar2.setTitle(settingsActivity.getString(R.string.title_activity_settings));
        }
        // This listener is built from the activity alone, without the navigation controller.
        toolbar2.setNavigationOnClickListener(new ActionClickListener(3, settingsActivity));
    }
}
