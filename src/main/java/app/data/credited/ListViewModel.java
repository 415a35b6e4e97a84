package app.data.credited;

import android.content.Context;
import android.util.Log;

import app.listeners.MessageListener;
import app.listeners.RefreshCallbacks;

/**
 * The scanner that DeviceScanner uses on a device without a scanner it knows (kind 3, the default)
 * and when the mock_scanner marker file is on external storage (kind 5): no scanner engine is
 * behind it, so no barcode ever arrives; the listener is kept for the session. The per-model
 * scanners (Zebra DataWedge, Point Mobile, Datalogic) have no source in the tree and get this
 * one too.
 */
public final class ListViewModel implements RefreshCallbacks {
    public final int kind;
    public final Context context;
    public MessageListener listener;

    public ListViewModel(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public void onCancel() {
        Log.d("b", kind == 5 ? "MOCK SCANNER SESSION" : "NO DEVICE SCANNER");
    }

    @Override
    public void onLoadStarted() {
    }

    @Override
    public void onLoadFinished() {
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void onError() {
        this.listener = null;
    }

    @Override
    public void setListener(MessageListener listener) {
        this.listener = listener;
    }
}
