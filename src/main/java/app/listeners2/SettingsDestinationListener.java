package app.listeners2;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.widget.Toolbar;

import com.priverel.activity.SettingsActivity;
import com.priverel.coremark.R;

import app.ui.listeners.ViewClickListener;

/**
 * Updates the settings toolbar title and its navigation click when the destination changes.
 */
public final class SettingsDestinationListener implements f5.l_2 {
    public final SettingsActivity activity;
    public final Toolbar toolbar;
    public final f5.c0_2 navController;

    public SettingsDestinationListener(SettingsActivity settingsActivity, Toolbar toolbar2, f5.c0_2 navigationController) {
        this.activity = settingsActivity;
        this.toolbar = toolbar2;
        this.navController = navigationController;
    }

    @Override
    public final void a(f5.c0_2 navigationController, f5.x_2 dest) {
        int i = SettingsActivity.DEFAULT_VALUE;
        SettingsActivity settingsActivity = this.activity;
        Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
        Toolbar toolbar2 = this.toolbar;
        Intrinsics.checkNotNullParameter(toolbar2, "$toolbar");
        f5.c0_2 navigationController2 = this.navController;
        Intrinsics.checkNotNullParameter(navigationController2, "$navController");
        Intrinsics.checkNotNullParameter(navigationController, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(dest, "destination");
        int i2 = dest.J;
        // Only the general and shelf-tag destinations change anything. For every other
        // destination, the title and navigation click stay as they were.
        if (i2 != R.id.general_settings_fragment) {
            if (i2 == R.id.shelf_tag_settings_fragment) {
                a.a_2 appBar = settingsActivity.B();
                // The title is set only when B() is non-null, but the navigation listener is
                // replaced either way.
                if (appBar != null) {
                    appBar.G0(settingsActivity.getString(R.string.lbl_shelf_tag_settings));
                }
                toolbar2.setNavigationOnClickListener(new ViewClickListener(navigationController2, 12, settingsActivity));
                return;
            }
            return;
        }
        a.a_2 appBar2 = settingsActivity.B();
        if (appBar2 != null) {
            appBar2.G0(settingsActivity.getString(R.string.title_activity_settings));
        }
        toolbar2.setNavigationOnClickListener(new ActivityClickListener(3, settingsActivity));
    }
}
