package app.settings;

import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.priverel.TivaApp;
import com.priverel.coremark.R;

import java.util.concurrent.TimeUnit;

/**
 * Manages the storage and retrieval of application-level configuration settings, 
 * serving as a centralized access point for shared preferences.
 *
 * <p>Provides an observable mechanism for managing persistent data,
 * including account information, synchronization status, and application features.
 */
public final class AppPreferences implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Two hours in milliseconds (7,200,000). Used when no cut-off notify time is stored.
     */
    public static final long DEFAULT_CUT_OFF_MILLIS = TimeUnit.HOURS.toMillis(2L);

    public final SharedPreferences prefs;
    /** prefs under the name the developer menu reads it by. */
    public final SharedPreferences preferences;
    /** prefs under the name the user profile screen reads it by. */
    public final SharedPreferences sharedPreferences;
    public final MutableLiveData<String> changes;

    public AppPreferences() {
        changes = new MutableLiveData<>();
        // Mode 0 keeps the file private to this app.
        prefs = TivaApp.instance.getSharedPreferences("tiva_prefs", 0);
        preferences = prefs;
        sharedPreferences = prefs;
        // SharedPreferences holds listeners weakly, so change callbacks stop if this instance is
        // no longer referenced.
        prefs.registerOnSharedPreferenceChangeListener(this);
    }

    /** prefs under the name the flyer repository reads it by. */
    public SharedPreferences getPrefs() {
        return prefs;
    }

    public int getLocationId() {
        // -1 means no location has been stored.
        return prefs.getInt("location_id", -1);
    }

    public String getLogin() {
        return prefs.getString("login", "");
    }

    /**
     * Whether the profile screen offers password recovery: a recovery page address
     * ("password_recovery_url", which PasswordRecoveryActivity opens) is stored.
     */
    public boolean isPasswordRecoveryAvailable() {
        return !TextUtils.isEmpty(prefs.getString("password_recovery_url", null));
    }

    public String getServerAddress() {
        SharedPreferences sharedPreferences = prefs;

        boolean isEndPointHasBeenUpdated = sharedPreferences
                .getBoolean("is_end_point_updated", false);

        // One-time migration. The first call drops any stored server address so the sync_point
        // resource applies. The flag stops later calls from clearing an address saved afterwards.
        if (isEndPointHasBeenUpdated == false) {
            sharedPreferences.edit().putBoolean("is_end_point_updated", true).apply();
            // Remove old saved data
            sharedPreferences.edit().remove("server_address").apply();
        }

        return sharedPreferences.getString("server_address", TivaApp.instance.getString(R.string.sync_point));
    }

    /**
     * Stores the sync point that getServerAddress returns; the one-time migration there is marked
     * done, so it can't drop the address saved here.
     */
    public void setServerAddress(String address) {
        prefs.edit().putBoolean("is_end_point_updated", true).putString("server_address", address).apply();
    }

    public boolean isPullToRefreshEnabled() {
        return prefs.getBoolean("is_pull_to_refresh_enabled", true);
    }

    public boolean isCutOffNotificationEnabled() {
        return prefs.getBoolean("pref_is_cut_off_notification_enabled", true);
    }

    public long getCutOffTimeNotifyMillis() {
        return prefs.getLong("pref_cut_off_time_notify_hour", DEFAULT_CUT_OFF_MILLIS);
    }

    public void setPasswordHash(int passwordHash) {
        prefs.edit().putInt("password_hash", passwordHash).apply();
    }

    public boolean isLoggedInAndSynced() {

        SharedPreferences sharedPreferences = prefs;

        // A missing login reads as null here, not "". Both a non-empty login and the synced flag
        // are required.
        return ! TextUtils.isEmpty(sharedPreferences.getString("login", null))
                && sharedPreferences.getBoolean("is_synced", false);
    }

    /**
     * Whether the price book may open: a signed-in session whose data are synced (the check that
     * MainActivity makes before it leaves the start screen).
     */
    public boolean isConfigured() {
        return isLoggedInAndSynced();
    }

    public void setSynced(boolean v) {
        prefs.edit().putBoolean("is_synced", v).apply();
    }

    /**
     * Signing in again offline as the previous user with the same password: the data synced for
     * that user are still on the device, so the session counts as synced again.
     */
    public void setLoggedIn(boolean v) {
        setSynced(v);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Null keys are not forwarded, so observers of changes only see real keys.
        if (key == null) {
            return;
        }

        // setValue must run on the main thread, which is where SharedPreferences delivers these
        // callbacks.
        changes.setValue(key);
    }

    /** The stored location id (getLocationId), as the warehouse and critical item queries read it. */
    public int currentId() {
        return getLocationId();
    }

    /** The cut-off notification preference, under the name the settings switch's sync reads it by. */
    public boolean isNotificationsEnabled() {
        return isCutOffNotificationEnabled();
    }

    /** The stored location id (getLocationId), under the name the location changes job reads it by. */
    public int currentLocationId() {
        return getLocationId();
    }
}
