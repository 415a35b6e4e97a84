/*
 * Pairs a c2_2 with an int for use as a hash key: equals needs the very same c2_2 object
 * (reference equality) and an equal number.
 */
package com.google.protobuf;

// Descriptor and field number pair, compared by descriptor identity.
public final class y2_2 {
    public final c2_2 a;
    public final int b;

    public y2_2(c2_2 descriptor, int number) {
        this.a = descriptor;
        this.b = number;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof y2_2) {
            y2_2 otherEntry = (y2_2) other;
            return this.a == otherEntry.a && this.b == otherEntry.b;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The number is added to the c2_2 hash scaled by 65535, so pairs sharing a descriptor
        // differ by their number. Int overflow simply wraps.
        return this.a.hashCode() * 65535 + this.b;
    }
}
