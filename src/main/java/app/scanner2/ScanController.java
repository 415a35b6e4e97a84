package app.scanner2;

import app.callback.ValueCallback;

/**
 * A barcode scanner that the screens drive: a scan session (start, pause, resume, stop, finish)
 * and the listener that gets each scanned value. The device manager keeps one per kind ("a" the
 * KDC reader, "b" the device's own scanner); screens init them when they open and release them
 * when they close.
 */
public interface ScanController {

    void start();

    void pause();

    void resume();

    void stop();

    void finish();

    void attachListener(ValueCallback valueCallback);

    void detachListener();

    /** Opens the scan session. */
    default void init() {
        start();
    }

    /** Ends the scan session and lets the scanner go. */
    default void release() {
        finish();
    }
}
