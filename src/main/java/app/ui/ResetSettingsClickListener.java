/*
 * Handles dialog button clicks for the general settings screen, with the action code chosen at
 * construction. Action 0 posts a sync request of type REINIT and closes the activity. Any other
 * code restores default settings: it first reads feature flags and session state from the view
 * model, writes the fixed defaults, then applies the flag-dependent ones, resets the shelf-tag
 * settings in both preferences and live data, and refreshes the screen's switches.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.widget.Toast;

import com.priverel.TivaApp;
import com.priverel.coremark.R;
import com.priverel.fragments.GeneralSettingsFragment;

import app.barcode.BarcodeType;
import app.barcode.LabelSize;
import app.coroutine.EntityHolder;
import app.inventory4.CutOffViewModel;
import app.printing.ShelfTagViewModel;
import app.settings.AppPreferences;
import app.sync2.SyncType;
import cgo.CgoSyncRequestEvent;
import prefs.PrefUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin2.ResultUtils;

public final class ResetSettingsClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final GeneralSettingsFragment fragment;

    public ResetSettingsClickListener(GeneralSettingsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        GeneralSettingsFragment fragment = this.fragment;
        switch (this.action) {
            case 0: {
                KProperty[] properties = GeneralSettingsFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The event is posted before the activity closes, and the finishing check keeps
                // finish() from being called again on an activity that is already closing.
                ResultUtils.post(new CgoSyncRequestEvent(SyncType.REINIT));
                if (!fragment.requireActivity().isFinishing()) {
                    fragment.requireActivity().finish();
                }
                break;
            }
            default: {
                KProperty[] properties = GeneralSettingsFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                CutOffViewModel viewModel = fragment.getViewModel();
                EntityHolder entity = viewModel.repository;
                // Feature flags and the session state are read before any write, and they decide
                // only which of the optional preferences below are set.
                boolean hasEnabledItemsImages = entity.features.isEnabled("EnableItemImages");
                boolean hasEnabledFlyer = entity.features.isEnabled("EnableFlyers");
                boolean hasEnabledSmartSets = entity.features.isEnabled("EnableSmartSet");
                boolean hasActiveSession = viewModel.hasActiveSession();
                final AppPreferences scanner = viewModel.scanner;
                // Each write uses its own editor committed with apply(), which updates the
                // in-memory preferences at once and writes to disk in the background.
                PrefUtils.putBoolean(scanner.prefs, "is_flyers_downloading_enabled", false);
                scanner.prefs.edit().putBoolean("is_smartset_auto_downloading_enabled", false).apply();
                scanner.prefs.edit().putBoolean("enable_orders_history_sync", true).apply();
                scanner.prefs.edit().putBoolean("is_qty_picker_swipeable", true).apply();
                scanner.prefs.edit().putBoolean("enable_silent_sync", true).apply();
                scanner.prefs.edit().putBoolean("is_pull_to_refresh_enabled", true).apply();
                scanner.prefs.edit().putBoolean("is_pricebook_pull_to_refresh_enabled", false).apply();
                scanner.prefs.edit().putBoolean("pref_is_cut_off_countdown_enabled", true).apply();
                scanner.prefs.edit().putBoolean("pref_increase_order_quantity_each_scan", false).apply();
                scanner.prefs.edit().putLong("pref_cut_off_time_notify_hour", AppPreferences.DEFAULT_CUT_OFF_MILLIS).apply();
                scanner.prefs.edit().putBoolean("pref_is_missing_par_items_enabled", true).apply();
                // Zero clears the last unused-items clean-up time.
                scanner.prefs.edit().putLong("pref_last_unused_items_clean_up_time", 0).apply();
                // Flag-dependent writes come after the fixed defaults, so they decide the final
                // value of any key both touch.
                if (hasEnabledItemsImages) {
                    PrefUtils.putBoolean(scanner.prefs, "is_display_item_image_enabled", true);
                }
                if (hasEnabledFlyer) {
                    PrefUtils.putBoolean(scanner.prefs, "is_flyers_downloading_enabled", false);
                }
                if (hasEnabledSmartSets) {
                    PrefUtils.putBoolean(scanner.prefs, "is_smartset_auto_downloading_enabled", false);
                }
                // The cut-off notification preference is switched on only when there is an active
                // session; otherwise its stored value is left as it was.
                if (hasActiveSession) {
                    PrefUtils.putBoolean(scanner.prefs, "pref_is_cut_off_notification_enabled", true);
                }
                ShelfTagViewModel shelfTagViewModel = viewModel.shelfTagViewModel;
                Resources resources = TivaApp.instance.getResources();
                // The default format is read as an integer resource and used as an index into
                // BarcodeType.values(), so it must lie between 0 and the number of constants minus
                // 1 or ArrayIndexOutOfBoundsException is thrown; the constant's code, not its
                // index, is what gets stored.
                BarcodeType barcodeFormat = BarcodeType.values()[resources.getInteger(R.integer.default_barcode_format)];
                SharedPreferences prefs = shelfTagViewModel.prefs;
                prefs.edit().putInt("barcode_format", barcodeFormat.code).apply();
                // Each shelf-tag setting is written to preferences and also pushed to its live
                // value, so observers see the reset without rereading preferences.
                shelfTagViewModel.barcodeFormat.setValue(barcodeFormat);
                prefs.edit().putBoolean("is_with_srp", true).apply();
                shelfTagViewModel.withSrp.setValue(Boolean.TRUE);
                LabelSize labelSize = LabelSize.LABEL_SIZE_2;
                // The stored label size is the number 1 while the live value is set to
                // LABEL_SIZE_2; receipt_size is likewise stored as 1.
                prefs.edit().putInt("label_size", 1).apply();
                shelfTagViewModel.labelSize.setValue(labelSize);
                prefs.edit().putInt("receipt_size", 1).apply();
                // Switches are refreshed after all writes so they show the restored values; the
                // toast then uses duration 0, Toast.LENGTH_SHORT.
                fragment.updateSwitches();
                Toast.makeText(fragment.requireActivity(), fragment.getString(R.string.lbl_settings_reset), 0).show();
            }
        }
    }
}
