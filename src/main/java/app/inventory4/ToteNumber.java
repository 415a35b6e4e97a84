/*
 * Value type pairing an optional name resource id with an optional tote number string. Either
 * field may be null, and equality, hash and text all come from both fields.
 */
package app.inventory4;

import kotlin.jvm.internal.Intrinsics;

public final class ToteNumber {
    public final Integer nameRes;
    public final String number;

    public ToteNumber(Integer nameRes, String number) {
        this.nameRes = nameRes;
        this.number = number;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ToteNumber)) {
            return false;
        }
        ToteNumber other = (ToteNumber) o;
        Integer nameRes = other.nameRes;
        // areEqual treats two nulls as equal, so two ToteNumbers with null nameRes and the same
        // number compare equal.
        if (!Intrinsics.areEqual(this.nameRes, nameRes)) {
            return false;
        }
        if (!Intrinsics.areEqual(number, other.number)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer nameRes = this.nameRes;
        // A null field hashes as 0; otherwise the result is hash(nameRes) * 31 + hash(number). For
        // example, nameRes 2 with a null number gives 62.
        int hash = (nameRes == null ? 0 : nameRes.hashCode()) * 31;
        String number = this.number;
        return hash + (number != null ? number.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ToteNumber(nameRes=" + nameRes + ", number=" + number + ")";
    }
}
