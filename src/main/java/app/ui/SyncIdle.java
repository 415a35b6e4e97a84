package app.ui;

/**
 * Nothing runs: the screen hides its search bar.
 */
public final class SyncIdle extends SyncEvent {
    public static final SyncIdle INSTANCE = new SyncIdle();

    private SyncIdle() {
    }

    @Override
    public final String toString() {
        return "SyncIdle";
    }
}
