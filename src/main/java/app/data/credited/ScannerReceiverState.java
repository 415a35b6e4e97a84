package app.data.credited;

/**
 * What a scanner broadcast receiver hands its barcodes to: the listener (a
 * app.listeners.MessageListener, or null) and whether scans are muted for now.
 */
public final class ScannerReceiverState {
    public Object messageListener;
    public boolean muted;
}
