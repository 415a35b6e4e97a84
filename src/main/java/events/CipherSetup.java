package events;

import android.util.Log;

import pelvatia.kdc.sdk.KDCDevice;

/**
 * The KDC reader's error report (LeGattCallback: a failed GATT read or write), which goes to the
 * reader's error listener (KDCReader.connectionListener) when one is set. Nothing in the app sets
 * one; the report is logged.
 */
public final class CipherSetup {

    private CipherSetup() {
    }

    /** Reports a failed read or write on the device's Bluetooth LE link. */
    public static void notifyError(KDCDevice device) {
        Log.w("KDCLeSmartConn", "error on " + (device != null ? device.deviceName : null));
    }
}
