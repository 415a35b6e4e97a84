/*
 * Static helpers that read and write the cached Datalogic serial under one fixed key, returning
 * null or doing nothing when the preferences or editor are null.
 */
package com.priverel.deviceidprovider;

import android.content.SharedPreferences;

public final class DatalogicIdentifierKt {

    private static final String DATALOGIC_DEVICE_ID_CACHE = "com.priverel.deviceidprovider.datalogic.cache";
    private static final String DATALOGIC_DEVICE_ID_KEY = "com.priverel.deviceidprovider.datalogic.device_id_key";

    static final String getCachedValue(SharedPreferences preferences) {
        if (preferences != null) {
            // The null default signals a cache miss, which makes DatalogicIdentifier query the
            // SDK.
            return preferences.getString(DATALOGIC_DEVICE_ID_KEY, null);
        }
        return null;
    }

    static final void setCachedValue(SharedPreferences preferences, String value) {
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            if (editor != null) {
                SharedPreferences.Editor putString = editor.putString(DATALOGIC_DEVICE_ID_KEY, value);
                if (putString != null) {
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background.
                    putString.apply();
                }
            }
        }
    }
}
