package app.sync2;

/**
 * A state of the synchronization as its listeners see it: SyncStarting, SyncLoading, SyncSuccess
 * or SyncError.
 */
public abstract class SyncRequestSource {
}
