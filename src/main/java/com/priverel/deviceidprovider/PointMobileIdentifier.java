/*
 * Returns the Point Mobile serial, reusing a SharedPreferences copy when one exists. Otherwise it
 * asks the SDK's Information object, caches the answer, and throws IllegalStateException when the
 * serial is null.
 */
package com.priverel.deviceidprovider;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.RemoteException;

import device.sdk.Information;

/** Reads the serial number through the Point Mobile SDK and caches it. */
public final class PointMobileIdentifier implements Identifier {

    private SharedPreferences cache;

    private final void initCache(Context context) {
        cache = context.getSharedPreferences("com.priverel.deviceidprovider.point_mobile.cache", 0);
    }

    @Override
    public String getDeviceId(Context context) throws RemoteException {
        initCache(context);
        String sn = PointMobileIdentifierKt.getCachedValue(cache);
        if(sn != null){
            return sn;
        } else {
            Information info = new Information();
            sn = info.getSerialNumber();
            // Caching a null serial removes the key, so the next call queries the SDK again.
            PointMobileIdentifierKt.setCachedValue(cache, sn);
            if (sn == null) {
                throw new IllegalStateException(" Error: Serial number does not exist on this device ");
            } else {
                return sn;
            }
        }
    }
}
