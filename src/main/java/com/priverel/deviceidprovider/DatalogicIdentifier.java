/*
 * Returns the Datalogic serial, preferring a copy cached in SharedPreferences. On a cache miss it
 * reads SYSTEM.SERIAL_NUMBER, stores it and returns it, and it throws IllegalStateException when
 * that value is null.
 */
package com.priverel.deviceidprovider;

import android.content.Context;
import android.content.SharedPreferences;

import com.datalogic.device.info.SYSTEM;

/**
 * Reads the serial number through the Datalogic SDK and caches it.
 */
public final class DatalogicIdentifier implements Identifier  {

    private SharedPreferences cache;

    private final void initCache(Context context) {
        cache = context.getSharedPreferences("com.priverel.deviceidprovider.datalogic.cache", 0);
    }

    @Override
    public String getDeviceId(Context context) {
        // The cache is reopened on every call, so no separate setup call is needed.
        initCache(context);
        String sn = DatalogicIdentifierKt.getCachedValue(cache);
        if(sn != null){
            return sn;
        } else {
            sn = SYSTEM.SERIAL_NUMBER;
            // Written before the null check; putString with null removes the key, so a missing
            // serial is never cached.
            DatalogicIdentifierKt.setCachedValue(cache, sn);
            if (sn == null) {
                throw new IllegalStateException(" Error: Serial number does not exist on this device ");
            } else {
                return sn;
            }
        }
    }
}
