package app.device3;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.util.Log;

import app.listeners.MessageListener;

/**
 * One scan session of the KDC Bluetooth reader (the R8-merged kind of
 * com.google.android.material.datepicker.c_2 that KdcScanner, KdcScannerViewModel,
 * DialogClickListener, the app.device3 tasks and the KDC SDK's KDCReader use). The fields keep
 * the one-letter names those readers use.
 * <p>
 * The reader (pelvatia.kdc.sdk.KDCReader, J) comes from the bundled KDC SDK, which is not built
 * yet: a session for a given device can't be opened and says so; a session without a device
 * connects to nothing (so under Robolectric, where no reader is paired, nothing happens).
 */
public final class KdcScanSession {
    /** The Context the session shows its messages with. */
    public final Object s;
    /** The Bluetooth device picked in the devices list, or null (any paired KDC reader). */
    public final Object E;
    /** The pending job (cleared by ClearPendingTask). */
    public Object F;
    /** The current job (cleared by ClearCurrentTask). */
    public Object G;
    /** The button-unlock job; the buttons are locked only while it is null (ClearHandleTask). */
    public Object H;
    /** The coroutine scope the reader's tasks run on. */
    public Object I;
    /** The reader, a pelvatia.kdc.sdk.KDCReader. */
    public Object J;
    /** The MessageListener that gets each scanned barcode (NotifyDeviceTask). */
    public Object K;

    public KdcScanSession(Context context, BluetoothDevice device) {
        this.s = context;
        this.E = device;
        if (device != null) {
            // The reader that would connect to the device is the KDC SDK's KDCReader, which is
            // not built yet (pelvatia/kdc/sdk stays pending); callers log and show the failure.
            throw new UnsupportedOperationException("KDC reader not written: the KDC SDK is not built");
        }
    }

    /** Pauses scanning (locks the reader's buttons while a reader is connected). */
    public final void c() {
        Log.d("KdcScannerSdk", "PAUSE: no reader");
    }

    /** Resumes scanning (unlocks the reader's buttons while a reader is connected). */
    public final void d() {
        Log.d("KdcScannerSdk", "RESUME: no reader");
    }

    /** Starts the session: connects the reader to the device; without a device, to nothing. */
    public final void f() {
        Log.d("KdcScannerSdk", "START: no device, not connecting");
    }

    /** Closes the session: drops the reader, the jobs and the listener. */
    public final void j() {
        this.J = null;
        this.F = null;
        this.G = null;
        this.H = null;
        this.K = null;
    }

    /** Sets the listener that gets each scanned barcode. */
    public final void o(MessageListener listener) {
        this.K = listener;
    }
}
