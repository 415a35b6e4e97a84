package app.data.credited;

import android.content.Context;
import android.content.IntentFilter;
import android.util.Log;

import androidx.core.content.ContextCompat;

import app.listeners.MessageListener;
import app.listeners.RefreshCallbacks;
import app.printing.PrinterEventReceiver;

/**
 * The broadcast scanner that DeviceScanner uses on a device without a scanner SDK it knows (kind
 * 3, the default) and when the mock_scanner marker file is on external storage (kind 5). Its
 * session (onCancel) registers the scanner receiver on the application context: kind 3 takes
 * "ACTION_BARCODE_DECODED" broadcasts (PrinterEventReceiver kind 2, the code in
 * EXTRA_ZXING_BARCODE), kind 5 takes "ACTION_MOCKED_BARCODE" broadcasts (PrinterEventReceiver
 * kind 4, the code in EXTRA_MOCKED_BARCODE, dropped while the session is paused). Each code goes
 * to the listener (DeviceScanner); onError ends the session. One broadcast session runs at a time:
 * DeviceScanner opens a new scanner on each start without ending the one before (the screen's
 * resume attaches, which starts one, then starts again), so a new session ends the one it
 * replaces, whose receiver would otherwise hand every code over twice. The per-model scanners
 * (Zebra DataWedge, Point Mobile, Datalogic) have no source in the tree and get kind 3.
 */
public final class ListViewModel implements RefreshCallbacks {
    public static final String ACTION_BARCODE_DECODED = "ACTION_BARCODE_DECODED";
    public static final String ACTION_MOCKED_BARCODE = "ACTION_MOCKED_BARCODE";

    public final int kind;
    public final Context context;
    public MessageListener listener;
    /** What the receiver hands its codes to: the listener, and whether scans are muted. */
    public final ScannerReceiverState state = new ScannerReceiverState();
    public PrinterEventReceiver receiver;
    /** The session whose receiver is registered now (on its application's context). */
    public static ListViewModel current;

    public ListViewModel(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public void onCancel() {
        Log.d("b", kind == 5 ? "MOCK SCANNER SESSION" : "BROADCAST SCANNER SESSION");
        if (this.receiver != null) {
            return;
        }
        if (current != null && current != this
                && current.context.getApplicationContext() == this.context.getApplicationContext()) {
            current.onError();
        }
        current = this;
        this.receiver = new PrinterEventReceiver(kind == 5 ? 4 : 2, this.state);
        IntentFilter filter = new IntentFilter(kind == 5 ? ACTION_MOCKED_BARCODE : ACTION_BARCODE_DECODED);
        // The codes come from outside the app (the device's scan service, adb for the mock).
        ContextCompat.registerReceiver(this.context.getApplicationContext(), this.receiver, filter, ContextCompat.RECEIVER_EXPORTED);
    }

    @Override
    public void onLoadStarted() {
        this.state.muted = true;
    }

    @Override
    public void onLoadFinished() {
        this.state.muted = false;
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void onError() {
        this.listener = null;
        this.state.messageListener = null;
        if (this.receiver != null) {
            this.context.getApplicationContext().unregisterReceiver(this.receiver);
            this.receiver = null;
        }
        if (current == this) {
            current = null;
        }
    }

    @Override
    public void setListener(MessageListener listener) {
        this.listener = listener;
        this.state.messageListener = listener;
    }
}
