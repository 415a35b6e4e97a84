/*
 * Sync state value for a finished sync, identified only by its SyncType, so two successes are
 * equal exactly when their types are the same constant.
 */
package app.sync2;

public final class SyncSuccess extends SyncRequestSource {
    public final SyncType syncType;

    public SyncSuccess(SyncType syncType) {
        this.syncType = syncType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SyncSuccess)) {
            return false;
        }
        SyncSuccess that = (SyncSuccess) other;
        return this.syncType == that.syncType;
    }

    @Override
    public int hashCode() {
        // A null syncType throws NullPointerException here, and the constructor does not check for
        // it.
        return this.syncType.hashCode();
    }

    @Override
    public String toString() {
        return "Success(syncType=" + this.syncType + ")";
    }
}
