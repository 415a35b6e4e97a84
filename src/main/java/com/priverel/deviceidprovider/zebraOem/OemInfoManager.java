package com.priverel.deviceidprovider.zebraOem;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

/**
 * Waits for the Zebra OEM info provider to let this app read the serial (access is granted through
 * MX): reports at once when it already can, else when the provider's data changes and is readable.
 */
public final class OemInfoManager {

    private static final Uri SERIAL_URI = Uri.parse("content://oem_info/oem.zebra.secure/build_serial");

    /** Told once the serial can be read. */
    public interface OnPermissionReady {
        void onPermissionReady();
    }

    public final void checkPermission(final Context context, final OnPermissionReady listener) {
        if (canRead(context)) {
            listener.onPermissionReady();
            return;
        }
        context.getContentResolver().registerContentObserver(SERIAL_URI, true, new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override
            public void onChange(boolean selfChange) {
                if (canRead(context)) {
                    context.getContentResolver().unregisterContentObserver(this);
                    listener.onPermissionReady();
                }
            }
        });
    }

    private static boolean canRead(Context context) {
        try (Cursor cursor = context.getContentResolver().query(SERIAL_URI, null, null, null, null)) {
            return cursor != null && cursor.getCount() > 0;
        } catch (RuntimeException e) {
            return false;
        }
    }
}
