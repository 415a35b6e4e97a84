package tasks;

import app.lifecycle.BarcodeSession;
import scanner.ScannerController;

/**
 * Work posted to run later. Kind 18 is the Bluebird scanner's pause, 300 ms after
 * BarcodeSession.onLoadStarted: the scanner is closed and marked closed, so that a key release
 * does not open it again and onLoadFinished does.
 */
public final class DelayedAction implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 18) {
            ScannerController controller = (ScannerController) ((BarcodeSession) target).store;
            controller.closed = true;
            controller.close();
        }
    }
}
