/*
 * Adapts a KdcScanSession to the ScanController lifecycle. start replaces any earlier session
 * (calling j on it), creates a new one, then calls f and registers sessionCallback through o.
 * pause and stop call c, resume calls d, and finish calls j and drops both session and listener.
 * The listener is only stored while a session exists, so start must run and succeed before
 * attachListener has any effect.
 */
package app.scanner2;

import android.content.Context;
import android.util.Log;

import com.priverel.coremark.R;
import app.callback.ValueCallback;
import app.priverel.misc.DispatchHolder;

import app.device3.KdcScanSession;

import kotlin.jvm.internal.Intrinsics;

public final class KdcScanner implements ScanController {
    public static final int INITIAL_STATE = 0;
    public final Context context;
    public KdcScanSession session;
    public ValueCallback listener;
    public final DispatchHolder sessionCallback;

    public KdcScanner(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.sessionCallback = new DispatchHolder(9, this);
    }

    @Override // app.scanner2.ScanController
    public void stop() {
        // Stopping keeps the session, so a later resume reuses it without a fresh start.
        pause();
    }

    @Override // app.scanner2.ScanController
    public void pause() {
        KdcScanSession current = this.session;
        if (current != null) {
            current.c();
        }
    }

    @Override // app.scanner2.ScanController
    public void start() {
        Log.d("a", "START SCAN SESSION");
        Log.d("a", "START BLUETOOTH AUTO CONNECT SESSION");
        KdcScanSession previous = this.session;
        if (previous != null) {
            previous.j();
        }
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // Cleared before construction so that a failing constructor leaves session null. The f and
        // o calls below are then skipped, and the failure is only logged, with the exception
        // message or, when that is null, the connection-failed text for KDC.
        this.session = null;
        try {
            this.session = new KdcScanSession(context, null);
        } catch (Throwable th) {
            String string = context.getString(R.string.kdc_device_connection_failed, "KDC");
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            String message = th.getMessage();
            if (message == null) {
                message = string;
            }
            Log.d("KdcScannerSdk", message);
        }
        KdcScanSession created = this.session;
        if (created != null) {
            created.f();
        }
        KdcScanSession active = this.session;
        if (active != null) {
            active.o(this.sessionCallback);
        }
    }

    @Override // app.scanner2.ScanController
    public void attachListener(ValueCallback valueCallback) {
        KdcScanSession current = this.session;
        // With no session the given callback is discarded, not kept for a later start.
        if (current != null) {
            this.listener = valueCallback;
        }
    }

    @Override // app.scanner2.ScanController
    public void detachListener() {
        this.listener = null;
    }

    @Override // app.scanner2.ScanController
    public void finish() {
        Log.d("a", "FINISH SCAN SESSION");
        Log.d("a", "STOP BLUETOOTH SCAN SESSION");
        KdcScanSession current = this.session;
        if (current != null) {
            current.j();
        }
        this.session = null;
        this.listener = null;
    }

    @Override // app.scanner2.ScanController
    public void resume() {
        Log.d("a", "RESUME SCAN");
        KdcScanSession current = this.session;
        if (current != null) {
            current.d();
        }
    }
}
