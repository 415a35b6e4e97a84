package app.order;

import app.sync2.SyncType;
import cgo.CgoSyncRequestEvent;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import kotlin2.ResultUtils;

/**
 * Modes 1 and 2 of SyncRunnable (a partial and an orders sync request) and its default branch (a
 * datatransport receiver's field read), moved out unchanged: no file passes them. This file stays
 * pending.
 */
final class SyncRunnableCopy {
    public int mode;

    public final void run() {
        switch (mode) {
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
