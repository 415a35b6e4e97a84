package app.inventory4;

/**
 * Five fixed instances. equals is not overridden, so they compare by identity.
 */
public final class SyncState2 extends CheckedListener {
    public static final SyncState2 FIRST = new SyncState2();
    public static final SyncState2 SECOND = new SyncState2();
    public static final SyncState2 THIRD = new SyncState2();
    public static final SyncState2 FOURTH = new SyncState2();
    public static final SyncState2 FIFTH = new SyncState2();
}
