/*
 * Callback that receives a sync state as a SyncRequestSource subclass, such as SyncLoading or
 * SyncError.
 */
package app.sync2;

public interface SyncStateListener {
    void onStateChanged(SyncRequestSource source);
}
