/*
 * Tote number result that holds a tote number string and is compared and hashed by that string
 * alone.
 */
package app.inventory4;

import states.ToteNumberResult;
import kotlin.jvm.internal.Intrinsics;

/**
 * Represents a valid tote number result.
 */
public final class CorrectToteNumber extends ToteNumberResult {
    public final String toteNumber;

    public CorrectToteNumber(String toteNumber) {
        this.toteNumber = toteNumber;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Intrinsics.areEqual treats two null tote numbers as equal, so equality holds even
        // without a number.
        if (!(o instanceof CorrectToteNumber that)) return false;

        return Intrinsics.areEqual(this.toteNumber, that.toteNumber);
    }

    @Override
    public int hashCode() {
        // Unlike equals, this dereferences toteNumber and throws NullPointerException when it is
        // null.
        return this.toteNumber.hashCode();
    }

    @Override
    public String toString() {
        return "CorrectToteNumber(toteNumber=" + this.toteNumber + ")";
    }
}
