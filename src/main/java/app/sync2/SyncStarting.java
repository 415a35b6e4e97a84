/*
 * Sync state value announcing that a sync has begun. It holds whether the sync can be cancelled
 * and its SyncType, and equals, hashCode and toString follow both fields.
 */
package app.sync2;

public final class SyncStarting extends SyncRequestSource {
    public final boolean isCancelable;

    public final SyncType syncType;

    public SyncStarting(boolean isCancelable, SyncType syncType) {
        this.isCancelable = isCancelable;
        this.syncType = syncType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SyncStarting)) {
            return false;
        }
        SyncStarting that = (SyncStarting) other;
        if (this.isCancelable != that.isCancelable) {
            return false;
        }
        return this.syncType == that.syncType;
    }

    @Override
    public int hashCode() {
        // Booleans hash to 1231 for true and 1237 for false, as Boolean.hashCode does, so true
        // with a type hash of 2 gives 1231*31+2 = 38163.
        int v = (this.isCancelable ? 1231 : 1237) * 31;
        return v + this.syncType.hashCode();
    }

    @Override
    public String toString() {
        return "Starting(isCancelable=" + this.isCancelable + ", syncType=" + this.syncType + ")";
    }
}
