/*
 * Pairs a Dimensions margin set with an ApplicationTextSizes scale as a value object whose equals,
 * hashCode and toString cover both fields.
 */
package design;

import kotlin.jvm.internal.Intrinsics;

public final class ApplicationDimensions {
    public final Dimensions margins;
    public final ApplicationTextSizes textSizes;

    /**
     * No null checks are made here: equals tolerates null fields through Intrinsics.areEqual, but
     * hashCode dereferences both, so both must be non-null before hashing.
     */
    public ApplicationDimensions(Dimensions margins, ApplicationTextSizes textSizes) {
        this.margins = margins;
        this.textSizes = textSizes;
    }

    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(other instanceof ApplicationDimensions) {
            ApplicationDimensions dimensions = (ApplicationDimensions)other;
            if(Intrinsics.areEqual(this.margins, dimensions.margins) && Intrinsics.areEqual(this.textSizes, dimensions.textSizes)) {
                return true;
            }
        }

        return false;
    }

    public int hashCode() {
        return this.margins.hashCode() * 31 + this.textSizes.hashCode();
    }

    public String toString() {
        return "ApplicationDimensions(margins=" + this.margins + ", textSizes=" + this.textSizes + ")";
    }
}
