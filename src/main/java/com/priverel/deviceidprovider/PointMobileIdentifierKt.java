/*
 * Reads and writes the cached Point Mobile serial under a fixed key, returning null or skipping
 * the write when the preferences or editor are null.
 */
package com.priverel.deviceidprovider;

import android.content.SharedPreferences;

public final class PointMobileIdentifierKt {

    private static final String POINT_MOBILE_DEVICE_ID_CACHE = "com.priverel.deviceidprovider.point_mobile.cache";
    /**
     * The concatenation yields the package prefix plus device_id_key; changing it leaves serials
     * cached under the old key unread.
     */
    private static final String POINT_MOBILE_DEVICE_ID_KEY = "com.priverel.deviceidprovider.point_mobile." + "device_id_key";

    static final String getCachedValue(SharedPreferences preferences) {
        if (preferences != null) {
            // The null default signals a cache miss to PointMobileIdentifier.
            return preferences.getString(POINT_MOBILE_DEVICE_ID_KEY, null);
        }
        return null;
    }

    static final void setCachedValue(SharedPreferences preferences, String value) {
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            if (editor != null) {
                SharedPreferences.Editor putString = editor.putString(POINT_MOBILE_DEVICE_ID_KEY, value);
                if (putString != null) {
                    // apply updates memory immediately and persists to disk asynchronously.
                    putString.apply();
                }
            }
        }
    }
}
