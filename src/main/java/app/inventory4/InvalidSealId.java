/*
 * Seal error that records which SealId check failed. Equality compares that enum constant by
 * identity, which for enum constants gives the same result as equals.
 */
package app.inventory4;

public final class InvalidSealId extends SealError {
    public final SealId error;

    public InvalidSealId(SealId sealId) {
        this.error = sealId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InvalidSealId)) {
            return false;
        }
        return this.error == ((InvalidSealId) obj).error;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException if the instance was built with a null SealId.
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "InvalidSealId2(error=" + this.error + ")";
    }
}
