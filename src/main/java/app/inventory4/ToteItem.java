/*
 * Sectioned row for one tote, holding the section start and a tote number, with value equality
 * over both.
 */
package app.inventory4;

import kotlin.jvm.internal.Intrinsics;

public final class ToteItem extends SectionedItem {
    public final int sectionFirstPosition;
    public final String toteNumber;

    public ToteItem(int sectionFirstPosition, String toteNumber) {
        // SectionedItem keeps its own copy of the section start under the same field name.
        super(sectionFirstPosition);
        this.sectionFirstPosition = sectionFirstPosition;
        this.toteNumber = toteNumber;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToteItem)) {
            return false;
        }
        ToteItem toteItem = (ToteItem) obj;
        return this.sectionFirstPosition == toteItem.sectionFirstPosition && Intrinsics.areEqual(this.toteNumber, toteItem.toteNumber);
    }

    @Override
    public final int hashCode() {
        // Computes sectionFirstPosition * 31 plus the tote number's hash, so a null tote number
        // fails here.
        return this.toteNumber.hashCode() + (this.sectionFirstPosition * 31);
    }

    public final String toString() {
        return "ToteItem(sectionFirstPosition=" + this.sectionFirstPosition + ", toteNumber=" + this.toteNumber + ")";
    }
}
