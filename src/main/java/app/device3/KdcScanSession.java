package app.device3;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.util.Log;

import java.lang.ref.WeakReference;

import app.listeners.MessageListener;
import de.TaggedHandler;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import pelvatia.kdc.sdk.KDCReader;

/**
 * One scan session of the KDC Bluetooth reader (the R8-merged kind of
 * com.google.android.material.datepicker.c_2 that KdcScanner, KdcScannerViewModel,
 * DialogClickListener, the app.device3 tasks and the KDC SDK's KDCReader use). The fields keep
 * the one-letter names those readers use.
 * <p>
 * The session makes the bundled KDC SDK's reader (J), which tells the session its connection
 * states (KDCReader.uiCallback, whose target is the session: shown as toasts) and hands each scan
 * to the session's barcode listener (its OwnerHolder: NotifyDeviceTask passes it on to K). The
 * reader's work runs as the app.device3 tasks on the session's scope (I, the main thread; the
 * connection's blocking calls on the IO dispatcher).
 */
public final class KdcScanSession {
    /** The TaggedHandler tag of the session's connection listener (KDCReader.uiCallback). */
    public static final int CONNECTION_LISTENER = 29;

    /** The Context the session shows its messages with. */
    public final Object s;
    /** The Bluetooth device picked in the devices list, or null (any paired KDC reader). */
    public final Object E;
    /** The pending job: the button lock (cleared by ClearPendingTask). */
    public Object F;
    /** The current job: the connection (cleared by ClearCurrentTask). */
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
        this.I = CoroutineScopeKt.MainScope();
        // The reader's data listener and its barcode listener are both this session.
        KDCReader reader = new KDCReader(new OwnerHolder(this), new OwnerHolder(this));
        reader.uiCallback = new TaggedHandler(CONNECTION_LISTENER, this);
        // The Bluetooth LE and USB modes need the context; the classic mode is on already.
        reader.contextRef = new WeakReference<>(context);
        this.J = reader;
    }

    /** Shows a reader message (a connection state) as a toast on the main thread. */
    public static void b(KdcScanSession session, String message) {
        BuildersKt.launch((CoroutineScope) session.I, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                new ShowToastTask(session, message, null));
    }

    /** Pauses scanning (locks the reader's buttons while a reader is connected). */
    public final void c() {
        Log.d("KdcScannerSdk", "PAUSE");
        this.F = BuildersKt.launch((CoroutineScope) this.I, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> new LockButtonsTask(this).run(continuation));
    }

    /** Resumes scanning (unlocks the reader's buttons while a reader is connected). */
    public final void d() {
        Log.d("KdcScannerSdk", "RESUME");
        this.H = BuildersKt.launch((CoroutineScope) this.I, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> new UnlockButtonsTask(this).run(continuation));
    }

    /**
     * Starts the session: the reader connects to the device picked, or without one to the first
     * attached or paired KDC reader that answers; a session that connects to nothing closes.
     */
    public final void f() {
        Log.d("KdcScannerSdk", "START");
        this.G = BuildersKt.launch((CoroutineScope) this.I, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> new InitializeScannerTask(this).run(continuation));
    }

    /** Closes the session: lets the reader go and drops the jobs and the listener. */
    public final void j() {
        KDCReader reader = (KDCReader) this.J;
        this.J = null;
        if (reader != null) {
            reader.dispose();
        }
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
