package app.scanner2;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.callback.ValueCallback;
import app.core2.ComponentHolder;
import app.data.credited.ListViewModel;
import app.device2.MultiModeHandler;
import app.listeners.RefreshCallbacks;

import engine.ScanEngine;

import de.TaggedHandler;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import scanner.ScannerController;

/**
 * Picks a RefreshCallbacks implementation on start. stop and finish both tear it down through
 * onError and clear the listener.
 */
public final class DeviceScanner implements ScanController {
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
                            refreshCallbacks = new MultiModeHandler(context);
                        }
                    } else {
                        refreshCallbacks = new ComponentHolder(15, context);
                    }
                } else {
                    refreshCallbacks = new MultiModeHandler(6, context);
                }
            } else {
                // This controller is wired by hand: a main-looper handler, its engine, and an
                // engine callback that routes back to the controller.
                ScannerController scannerController = new ScannerController();
                refreshCallbacks = scannerController;
                scannerController.mainHandler = new Handler(Looper.getMainLooper());
                ScanEngine scanEngine = new ScanEngine(context);
                scannerController.engine = scanEngine;
                scanEngine.callback = new TaggedHandler(15, refreshCallbacks);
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
}
