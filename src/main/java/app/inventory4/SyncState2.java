/*
 * Five fixed UpdateState instances compared by identity, since equals isn't overridden;
 * LorvaRioError also extends UpdateState and carries a message.
 */
package app.inventory4;

public final class SyncState2 extends UpdateState {
    public static final SyncState2 AVAILABLE = new SyncState2();
    public static final SyncState2 CHECKING = new SyncState2();
    public static final SyncState2 IN_PROGRESS = new SyncState2();
    public static final SyncState2 UNAVAILABLE = new SyncState2();
    public static final SyncState2 ACCOUNT_NOT_FOUND = new SyncState2();
}
