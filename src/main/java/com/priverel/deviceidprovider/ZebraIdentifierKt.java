/*
 * Static cache helpers for the Zebra serial plus the provider URI; reads default to null, and
 * writes are skipped when the preferences or editor are null.
 */
package com.priverel.deviceidprovider;

import android.content.SharedPreferences;

public final class ZebraIdentifierKt {

    /**
     * ZebraIdentifier queries this same URI as an inline literal, so editing this constant does
     * not change the query.
     */
    private static final String URI_SERIAL = "content://oem_info/oem.zebra.secure/build_serial";
    private static final String ZEBRA_DEVICE_ID_CACHE = "com.priverel.deviceidprovider.zebra.cache";
    private static final String ZEBRA_DEVICE_ID_KEY = "com.priverel.deviceidprovider.zebra.device_id_key";

    static final String getCachedValue(SharedPreferences preferences) {
        if (preferences != null) {
            // The null default signals a cache miss, which makes ZebraIdentifier query the content
            // provider.
            return preferences.getString(ZEBRA_DEVICE_ID_KEY, null);
        }
        return null;
    }

    static final void setCachedValue(SharedPreferences preferences, String value) {
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            if (editor != null) {
                SharedPreferences.Editor putString = editor.putString(ZEBRA_DEVICE_ID_KEY, value);
                if (putString != null) {
                    // apply persists asynchronously, so a crash right after the write can lose the
                    // cached value.
                    putString.apply();
                }
            }
        }
    }
}
