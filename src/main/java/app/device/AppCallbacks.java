package app.device;

/**
 * What the application hears of a primary sync (SyncController): its start and its end, whatever
 * the result.
 */
public interface AppCallbacks {

    void onSyncStarted();

    void onSyncFinished();
}
