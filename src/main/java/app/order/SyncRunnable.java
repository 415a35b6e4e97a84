package app.order;

import com.priverel.TivaApp;
import app.core2.DialogManager;

/**
 * Runs one step chosen by mode: 0 closes all dialogs (modes 1 and 2, the sync requests, are in
 * SyncRunnableCopy; no file passes them).
 */
public final class SyncRunnable implements Runnable {

    public final int mode;

    public SyncRunnable(final int mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                final DialogManager manager = TivaApp.instance.getDataManager();
                // getDataManager may return null, and then there is nothing to dismiss.
                if (manager != null) manager.dismissAll();
                break;
        }
    }
}
