package app.ui;

/**
 * An event of the credit reconciliation screen's content: a sync starts (SyncStart), a sync has
 * finished (SyncFinished), or the search bar is closed (SyncIdle).
 */
public abstract class SyncEvent {
}
