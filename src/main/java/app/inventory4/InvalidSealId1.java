/*
 * Seal error wrapping one SealId value for the first seal id.
 */
package app.inventory4;

public final class InvalidSealId1 extends SealError {
    public final SealId error;

    public InvalidSealId1(SealId error) {
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InvalidSealId1)) {
            return false;
        }
        // Compares by reference, so two errors match only when they hold the same SealId instance.
        return this.error == ((InvalidSealId1) obj).error;
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    public final String toString() {
        return "InvalidSealId1(error=" + this.error + ")";
    }
}
