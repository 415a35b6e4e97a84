package app.ui;

/**
 * The sync has finished: the screen shows its content again and hides its progress indicators.
 */
public final class SyncFinished extends SyncEvent {
    public static final SyncFinished INSTANCE = new SyncFinished();

    private SyncFinished() {
    }

    @Override
    public final String toString() {
        return "SyncFinished";
    }
}
