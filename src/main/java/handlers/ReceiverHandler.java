package handlers;

/**
 * What a scanner's broadcast receiver reports to. Kind 24 is the Bluebird receiver's
 * (scanner.BarcodeReceiver): controller is its scanner.ScannerController, whose open state the
 * receiver keeps up to date and whose handler runs the barcodes it hands on.
 */
public final class ReceiverHandler {
    public final int kind;
    public final Object controller;

    public ReceiverHandler(int kind, Object controller) {
        this.kind = kind;
        this.controller = controller;
    }
}
