package app.scanner2;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import app.callback.ValueCallback;
import app.update.ErrorReporter;
import com.priverel.coremark.R;
import app.core2.ComponentHolder;
import app.data.credited.ListViewModel;
import app.device2.MultiModeHandler;
import app.listeners.MessageListener;
import app.listeners.RefreshCallbacks;

import app.lifecycle.BarcodeSession;

import de.TaggedHandler;

import java.io.File;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

import scanner.ScannerController;

/**
 * Picks a RefreshCallbacks implementation on start. stop and finish both tear it down through
 * onError and clear the listener.
 */
public final class DeviceScanner implements ScanController, MessageListener {
    public static final int INITIAL_STATE = 0;
    public final Context context;
    public ValueCallback listener;
    public RefreshCallbacks scanner;
    public final TaggedHandler sessionCallback;

    public DeviceScanner(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.sessionCallback = new TaggedHandler(28, this);
    }

    /**
     * Unlike pause, this drops the scanner, so the next attachListener or resume builds a new one.
     */
    @Override // app.scanner2.ScanController
    public void stop() {
        this.listener = null;
        RefreshCallbacks refreshCallbacks = this.scanner;
        if (refreshCallbacks != null) {
            refreshCallbacks.onError();
        }
        this.scanner = null;
    }

    @Override // app.scanner2.ScanController
    public void pause() {
        Log.d("b", "PAUSE SCAN");
        RefreshCallbacks refreshCallbacks = this.scanner;
        if (refreshCallbacks != null) {
            refreshCallbacks.onLoadStarted();
        }
    }

    @Override // app.scanner2.ScanController
    public void start() {
        Log.d("b", "START SCAN SESSION");
        // The marker file is checked before the model, so it overrides every device model.
        File externalStorageDirectory = Environment.getExternalStorageDirectory();
        // A marker file on external storage switches to the mock scanner
        boolean exists = new File(externalStorageDirectory, "mock_scanner").exists();
        Context context = this.context;
        RefreshCallbacks refreshCallbacks;
        if (exists) {
            refreshCallbacks = new ListViewModel(5, context);
        } else {
            // Pick the scanner implementation for this device model
            String model = Build.MODEL;
            // The first two groups match Build.MODEL exactly and case-sensitively. The Memor group
            // ignores case, and the TC group goes through Intrinsics.areEqual. Any model not listed
            // falls back to ListViewModel(3).
            if (!model.equals("BM180") && !model.equals("BP30") && !model.equals("EF400") && !model.equals("EF500")
                    && !model.equals("EF501") && !model.equals("VF550")) {
                if (!model.equals("XT100") && !model.equals("XG200") && !model.equals("XM75") && !model.equals("XT2")
                        && !model.equals("PM66") && !model.equals("PM70") && !model.equals("PM80") && !model.equals("PM85")
                        && !model.equals("PM86")) {
                    if (!model.equalsIgnoreCase("MEMOR 10") && !model.equalsIgnoreCase("Memor 20")
                            && !model.equalsIgnoreCase("Memor 11") && !model.equalsIgnoreCase("Memor 30/30X")) {
                        if (!Intrinsics.areEqual(model, "TC57") && !Intrinsics.areEqual(model, "TC52") && !Intrinsics.areEqual(model, "TC21")
                                && !Intrinsics.areEqual(model, "TC77") && !Intrinsics.areEqual(model, "TC53")
                                && !Intrinsics.areEqual(model, "TC22")) {
                            refreshCallbacks = new ListViewModel(3, context);
                        } else {
                            // Zebra (DataWedge): no source for its scanner; the plain default.
                            refreshCallbacks = new ListViewModel(3, context);
                        }
                    } else {
                        // Datalogic: no source for its scanner; the plain default.
                        refreshCallbacks = new ListViewModel(3, context);
                    }
                } else {
                    // Point Mobile: no source for its scanner; the plain default.
                    refreshCallbacks = new ListViewModel(3, context);
                }
            } else {
                // This controller is wired by hand: a main-looper handler, its engine, and an
                // engine callback that routes back to the controller.
                BarcodeSession scannerController = new BarcodeSession();
                refreshCallbacks = scannerController;
                scannerController.extras = new Handler(Looper.getMainLooper());
                ScannerController scanEngine = new ScannerController(context);
                scannerController.store = scanEngine;
                scanEngine.listener = new TaggedHandler(15, refreshCallbacks);
            }
        }
        // The scanner is assigned before onCancel runs, and the session callback is attached only
        // after onCancel.
        this.scanner = refreshCallbacks;
        refreshCallbacks.onCancel();
        RefreshCallbacks refreshCallbacks2 = this.scanner;
        if (refreshCallbacks2 != null) {
            refreshCallbacks2.setListener(this.sessionCallback);
        }
    }

    @Override // app.scanner2.ScanController
    public void attachListener(ValueCallback valueCallback) {
        // Attaching after stop or finish restarts the scanner, because both of them null it.
        if (this.scanner == null) {
            start();
        }
        this.listener = valueCallback;
    }

    @Override // app.scanner2.ScanController
    public void detachListener() {
        this.listener = null;
    }

    @Override // app.scanner2.ScanController
    public void finish() {
        Log.d("b", "FINISH SCAN SESSION");
        RefreshCallbacks refreshCallbacks = this.scanner;
        if (refreshCallbacks != null) {
            refreshCallbacks.onError();
        }
        this.scanner = null;
        this.listener = null;
    }

    @Override // app.scanner2.ScanController
    public void resume() {
        Log.d("b", "RESUME SCAN");
        // Resuming after stop or finish starts a new scanner first, so onLoadFinished always has a
        // target.
        if (this.scanner == null) {
            start();
        }
        RefreshCallbacks refreshCallbacks = this.scanner;
        if (refreshCallbacks != null) {
            refreshCallbacks.onLoadFinished();
        }
    }

    /**
     * A barcode from the device's scanner: as with the KDC reader, it goes to the listener
     * normalized and trimmed when it holds only letters, digits, space, period, comma, ampersand,
     * hyphen and slash; anything else (or a blank scan) shows the incorrect-barcode toast. Without
     * a listener the scan is dropped.
     */
    @Override
    public void onMessage(String message) {
        ValueCallback valueCallback = this.listener;
        if (valueCallback == null) {
            return;
        }
        String trimmed = message == null ? null : message.trim();
        if (trimmed == null || trimmed.isEmpty() || !Pattern.matches("[a-zA-Z0-9., &\\-/]*", trimmed)) {
            Toast.makeText(context, context.getString(R.string.title_incorrect_barcode), Toast.LENGTH_LONG).show();
        } else {
            valueCallback.onValue(ErrorReporter.normalize(message).trim());
        }
    }
}
