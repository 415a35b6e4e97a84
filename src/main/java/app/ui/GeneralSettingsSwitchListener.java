/*
 * Handles a general settings switch by writing its checked state to the settings preferences under
 * a key chosen by switchId. Some cases also update the settings fragment, by realigning view
 * visibility or updating colors, and others post a new InventoryEvent through ResultUtils. The
 * listener holds the fragment whose view model owns the preferences.
 */
package app.ui;

import android.widget.CompoundButton;

import com.priverel.fragments.GeneralSettingsFragment;

import kotlin2.ResultUtils;
import app.clock.InventoryEvent;
import prefs.PrefUtils;
import kotlin.reflect.KProperty;

public final class GeneralSettingsSwitchListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Selects the preference key in onCheckedChanged: 0 to 9 each have a case, and any other value
     * falls to the default key.
     */
    public final int switchId;
    public final GeneralSettingsFragment fragment;

    public GeneralSettingsSwitchListener(GeneralSettingsFragment fragment, int i) {
        this.switchId = i;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        GeneralSettingsFragment generalSettingsFragment = this.fragment;
        switch (this.switchId) {
            case 0:
                {
                    KProperty[] properties = GeneralSettingsFragment.$$delegatedProperties;
                    // edit().apply() updates the in-memory preferences at once and saves to disk
                    // in the background, so the new value is already in the preferences when
                    // alignViewsVisibility and updateColors run.
                    generalSettingsFragment.getViewModel().settings.preferences.edit().putBoolean("pref_is_cut_off_notification_enabled", z).apply();
                    generalSettingsFragment.getViewModel().alignViewsVisibility();
                    generalSettingsFragment.updateColors();
                    return;
                }
            case 1:
                {
                    KProperty[] properties = GeneralSettingsFragment.$$delegatedProperties;
                    generalSettingsFragment.getViewModel().settings.preferences.edit().putBoolean("is_qty_picker_swipeable", z).apply();
                    // The event is posted after the write, so the preference already holds the new
                    // state when it is sent.
                    ResultUtils.post(new InventoryEvent());
                    return;
                }
            case 2:
                {
                    KProperty[] properties = GeneralSettingsFragment.$$delegatedProperties;
                    // Cases 2 to 6 and case 8 only store the value through PrefUtils.putBoolean,
                    // with no other update.
                    PrefUtils.putBoolean(generalSettingsFragment.getViewModel().settings.preferences, "enable_silent_sync", z);
                    return;
                }
            case 3:
                {
                    KProperty[] properties = GeneralSettingsFragment.$$delegatedProperties;
                    PrefUtils.putBoolean(generalSettingsFragment.getViewModel().settings.preferences, "enable_orders_history_sync", z);
                    return;
                }
            case 4:
                {
                    KProperty[] properties = GeneralSettingsFragment.$$delegatedProperties;
                    PrefUtils.putBoolean(generalSettingsFragment.getViewModel().settings.preferences, "pref_increase_order_quantity_each_scan", z);
                    return;
                }
            case 5:
                {
                    KProperty[] properties = GeneralSettingsFragment.$$delegatedProperties;
                    PrefUtils.putBoolean(generalSettingsFragment.getViewModel().settings.preferences, "is_pricebook_pull_to_refresh_enabled", z);
                    return;
                }
            case 6:
                {
                    KProperty[] properties = GeneralSettingsFragment.$$delegatedProperties;
                    PrefUtils.putBoolean(generalSettingsFragment.getViewModel().settings.preferences, "pref_is_missing_par_items_enabled", z);
                    return;
                }
            case 7:
                {
                    KProperty[] properties = GeneralSettingsFragment.$$delegatedProperties;
                    // Like case 0, but only the colors are updated and visibility is not
                    // realigned.
                    generalSettingsFragment.getViewModel().settings.preferences.edit().putBoolean("pref_is_cut_off_countdown_enabled", z).apply();
                    generalSettingsFragment.updateColors();
                    return;
                }
            case 8:
                {
                    KProperty[] properties = GeneralSettingsFragment.$$delegatedProperties;
                    PrefUtils.putBoolean(generalSettingsFragment.getViewModel().settings.preferences, "is_smartset_auto_downloading_enabled", z);
                    return;
                }
            case 9:
                {
                    KProperty[] properties = GeneralSettingsFragment.$$delegatedProperties;
                    generalSettingsFragment.getViewModel().settings.preferences.edit().putBoolean("is_display_item_image_enabled", z).apply();
                    // Same write-then-post order as case 1.
                    ResultUtils.post(new InventoryEvent());
                    return;
                }
            default:
                {
                    KProperty[] properties = GeneralSettingsFragment.$$delegatedProperties;
                    // Any switchId outside 0 to 9, for example 10 or -1, writes the flyers
                    // downloading key.
                    PrefUtils.putBoolean(generalSettingsFragment.getViewModel().settings.preferences, "is_flyers_downloading_enabled", z);
                    return;
                }
        }
    }
}
