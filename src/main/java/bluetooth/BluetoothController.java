package bluetooth;

import app.lifecycle.BarcodeSession;
import app.listeners.MessageListener;
import de.TaggedHandler;
import handlers.ReceiverHandler;
import scanner.ScannerController;

/**
 * Work a scanner's receiver posts to the main thread. Kind 2 hands a barcode read by the Bluebird
 * scanner to the listener of its session (the controller's listener, tag 15, targets the
 * BarcodeSession); with no session or no listener the barcode is dropped.
 */
public final class BluetoothController implements Runnable {
    public final ReceiverHandler host;
    public final int kind;
    public final String value;

    public BluetoothController(ReceiverHandler host, int kind, String value) {
        this.host = host;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        if (kind == 2) {
            TaggedHandler callback = ((ScannerController) host.controller).listener;
            if (callback != null) {
                MessageListener listener = (MessageListener) ((BarcodeSession) callback.target).factory;
                if (listener != null) {
                    listener.onMessage(value);
                }
            }
        }
    }
}
