/*
 * Returns the Zebra serial, first from its SharedPreferences cache and otherwise by querying the
 * OEM info content provider, then caches the result. An unreachable provider, a row with no
 * columns, or a null value each raise IllegalStateException.
 */
package com.priverel.deviceidprovider;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;

/**
 * Reads the serial number from the Zebra OEM info content provider and caches it.
 * Access to the provider has to be granted through MX.
 */
public final class ZebraIdentifier implements Identifier {

    private SharedPreferences cache;

    private final void initCache(Context context) {
        cache = context.getSharedPreferences("com.priverel.deviceidprovider.zebra.cache", 0);
    }

    @Override
    public String getDeviceId(Context context) {
        String sn = null;

        // The cache is opened on every call before it is read.
        initCache(context);
        sn = ZebraIdentifierKt.getCachedValue(cache);

        if(sn != null){
            return sn;
        }

        // The provider is only readable once access is granted, which is why a null cursor or zero
        // rows is reported as missing MX access.
        Cursor cur = context
                .getContentResolver()
                .query(Uri.parse("content://oem_info/oem.zebra.secure/build_serial"), null, null, null, null);

        if (cur != null && cur.getCount() >= 1) {
            while (cur.moveToNext()) {
                // A row without columns is treated as a missing serial, and the cursor is closed
                // before throwing so it does not leak.
                if (cur.getColumnCount() == 0) {
                    cur.close();
                    throw new IllegalStateException(
                            "Error: content://oem_info/oem.zebra.secure/build_serial does not exist on this device");
                }

                int iCount = cur.getColumnCount();
                // Every column of every row overwrites sn, so the last value read wins; with one
                // row and one column that value is the serial.
                for (int i = 0; i < iCount; i++) {
                    sn = cur.getString(cur.getColumnIndex(cur.getColumnName(i)));
                }
            }

            cur.close();
        } else {
            if (cur != null) {
                cur.close();
            }
            throw new IllegalStateException(
                    "Error: This app does not have access to call OEM service."
                            + " Please assign access to content://oem_info/oem.zebra.secure/build_serial through MX. ");
        }

        // Stored before the null check; a null value clears the cache key rather than caching it.
        ZebraIdentifierKt.setCachedValue(cache, sn);

        if (sn == null) {
            throw new IllegalStateException(" Error: content://oem_info/oem.zebra.secure/build_serial does not exist on this device ");
        } else {
            return sn;
        }
    }
}
