package app.inventory4;

/**
 * The store update check's running states under the names UpdateCheckJob sets them by: a silent
 * check is the store update screen's CHECKING, one with its progress shown IN_PROGRESS (both show
 * the spinner, UpdateStateHandler kind 0).
 */
public final class UpdateCheckState {
    public static final SyncState2 CHECKING_SILENTLY = SyncState2.CHECKING;
    public static final SyncState2 CHECKING_WITH_PROGRESS = SyncState2.IN_PROGRESS;

    private UpdateCheckState() {
    }
}
