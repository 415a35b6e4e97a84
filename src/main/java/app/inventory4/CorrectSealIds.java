/*
 * Seal error holding two seal id strings, with value equality over both ids.
 */
package app.inventory4;

import kotlin.jvm.internal.Intrinsics;

public final class CorrectSealIds extends SealError {
    public final String sealId1;
    public final String sealId2;

    public CorrectSealIds(String sealId1, String sealId2) {
        this.sealId1 = sealId1;
        this.sealId2 = sealId2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CorrectSealIds)) {
            return false;
        }
        CorrectSealIds correctSealIds = (CorrectSealIds) obj;
        return Intrinsics.areEqual(this.sealId1, correctSealIds.sealId1) && Intrinsics.areEqual(this.sealId2, correctSealIds.sealId2);
    }

    @Override
    public final int hashCode() {
        // Gives the same result as the usual sealId1 * 31 + sealId2 form, e.g. hashes 2 and 5 give
        // 5 + 62 = 67. Both ids must be non-null here, though equals tolerates null.
        return this.sealId2.hashCode() + (this.sealId1.hashCode() * 31);
    }

    public final String toString() {
        return "CorrectSealIds(sealId1=" + this.sealId1 + ", sealId2=" + this.sealId2 + ")";
    }
}
