package app.order;

import app.sync2.SyncType;
import cgo.CgoSyncRequestEvent;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.priverel.TivaApp;
import kotlin2.ResultUtils;
import app.core2.DialogManager;

/**
 * Runs one step chosen by mode: 0 closes all dialogs, 1 requests a partial sync, 2 an orders sync.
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
            case 1:
                ResultUtils.postEvent(new CgoSyncRequestEvent(SyncType.PARTIAL));
                break;
            case 2:
                ResultUtils.postEvent(new CgoSyncRequestEvent(SyncType.ORDERS_SYNC));
                break;
            default:
                // Only reads the static field, which loads the receiver class
                int ignored = AlarmManagerSchedulerBroadcastReceiver.a;
                break;
        }
    }
}
