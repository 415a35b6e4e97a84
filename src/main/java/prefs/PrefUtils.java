package prefs;

import android.content.SharedPreferences;

/**
 * Small helpers for writing single preference values.
 */
public final class PrefUtils {
    private PrefUtils() {
    }

    /** Stores the value under the key and applies the edit in the background. */
    public static void putBoolean(SharedPreferences preferences, String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
