/*
 * Sync state value for a failed sync. It pairs the TivaException with the SyncType that failed and
 * compares, hashes and prints by those two fields, in the manner of a Kotlin data class.
 */
package app.sync2;

import kotlin.jvm.internal.Intrinsics;

import errors.TivaException;

public final class SyncError extends SyncRequestSource {
    public final TivaException exception;

    public final SyncType syncType;

    public SyncError(TivaException exception, SyncType syncType) {
        this.exception = exception;
        this.syncType = syncType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SyncError)) {
            return false;
        }
        SyncError that = (SyncError) other;
        // The exceptions are compared with Intrinsics.areEqual. The sync types are compared by identity,
        // which works because they are enum constants.
        if (!Intrinsics.areEqual(this.exception, that.exception)) {
            return false;
        }
        return this.syncType == that.syncType;
    }

    @Override
    public int hashCode() {
        // The hash is the exception's hash times 31 plus the type's hash, so hashes of 10 and 3
        // give 313. Both fields must be non-null here, and the constructor does not check them.
        return (this.exception.hashCode() * 31) + this.syncType.hashCode();
    }

    @Override
    public String toString() {
        return "Error(exception=" + this.exception + ", syncType=" + this.syncType + ")";
    }
}
