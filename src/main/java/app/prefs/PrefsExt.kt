package app.prefs

import android.content.SharedPreferences

/**
 * Single writes to shared preferences.
 */
object PrefsExt {

    /** Stores value under key; the write reaches the disk in the background. */
    @JvmStatic
    fun putBoolean(prefs: SharedPreferences, key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }
}
