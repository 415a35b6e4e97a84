package usb;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import java.lang.ref.WeakReference;

import pelvatia.kdc.sdk.KDCDevice;

/**
 * The KDC SDK's USB permission helper (KDCReader.usbHelper): a reader that finds an attached KDC
 * reader without the permission to use it asks the user for it through this helper, and only when
 * one is set. Nothing in the app sets one, so the reader then just reports no connection.
 */
public final class CipherSetup {
    /** The broadcast that the system sends back with the user's answer. */
    public static final String ACTION_USB_PERMISSION = "pelvatia.kdc.sdk.USB_PERMISSION";

    /** The context of the last helper made, which the permission request goes through. */
    public static WeakReference<Context> contextRef = new WeakReference<>(null);

    public CipherSetup(Context context) {
        contextRef = new WeakReference<>(context.getApplicationContext());
    }

    /** Asks the user for permission to use the device's USB port; a device of another kind is skipped. */
    public static void requestPermission(KDCDevice device) {
        Context context = contextRef.get();
        if (context == null || !(device.device instanceof UsbDevice)) {
            return;
        }
        UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        if (usbManager != null) {
            Intent answer = new Intent(ACTION_USB_PERMISSION).setPackage(context.getPackageName());
            usbManager.requestPermission((UsbDevice) device.device,
                    PendingIntent.getBroadcast(context, 0, answer, PendingIntent.FLAG_IMMUTABLE));
        }
    }
}
