package toasts;

import android.widget.Toast;

import scanner.ScannerController;

/**
 * A toast to show on the thread that runs it. Kind 1 is the Bluebird scanner's status message,
 * shown on its controller's context.
 */
public final class ToastRunnable implements Runnable {
    public final Object owner;
    public final int kind;
    public final String text;

    public ToastRunnable(Object owner, int kind, String text) {
        this.owner = owner;
        this.kind = kind;
        this.text = text;
    }

    @Override
    public void run() {
        if (kind == 1) {
            Toast.makeText(((ScannerController) owner).context, text, Toast.LENGTH_SHORT).show();
        }
    }
}
