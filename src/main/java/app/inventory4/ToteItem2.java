package app.inventory4;

import kotlin.jvm.internal.Intrinsics;

/**
 * Represents a tote item in the inventory.
 */
public final class ToteItem2 extends PositionedItem2 {

    /**
     * The starting position of this tote's section in the list.
     */
    public final int sectionFirstPosition2;
    /**
     * The tote number identifier.
     */
    public final String toteNumber;

    /**
     * Constructs a new {@code ToteItem} with the given starting position and tote number.
     *
     * @param sectionFirstPosition2 The starting position of this tote in the section
     * @param toteNumber            The tote number
     */
    public ToteItem2(int sectionFirstPosition2, String toteNumber) {
        super(sectionFirstPosition2);
        // This holds the same value passed to the base constructor, so it always equals
        // sectionFirstPosition.
        this.sectionFirstPosition2 = sectionFirstPosition2;
        this.toteNumber = toteNumber;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Equality uses only the position and the tote number.
        if (!(o instanceof ToteItem2 toteItem2)) return false;

        if (this.sectionFirstPosition2 != toteItem2.sectionFirstPosition2) return false;
        if (!Intrinsics.areEqual(toteNumber, toteItem2.toteNumber)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = this.sectionFirstPosition2;
        // toteNumber is dereferenced here, so hashCode requires a non-null tote number.
        result = 31 * result + toteNumber.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ToteItem(sectionFirstPosition=" + this.sectionFirstPosition2 + ", toteNumber=" + this.toteNumber + ")";
    }
}
