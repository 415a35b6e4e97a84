/*
 * Line item for one container type in a returned-containers list. It holds its row position, how
 * many containers were due back, how many came back and whether a divider is shown. Equality,
 * hashing and text cover all five fields.
 */
package app.inventory4;

import text.StringUtils;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyContainersReturnedLineItem {
    public final int position;
    public final String containersType;
    public final int qtyToReturn;
    public final int qtyReturned;
    public final boolean isDividerVisible;

    /**
     * The argument order (position, qtyToReturn, qtyReturned, containersType, isDividerVisible)
     * differs from the field order, so callers must match it. A null containersType is rejected.
     */
    public EmptyContainersReturnedLineItem(int position, int qtyToReturn, int qtyReturned, String containersType, boolean isDividerVisible) {
        Intrinsics.checkNotNullParameter(containersType, "containersType");
        this.position = position;
        this.containersType = containersType;
        this.qtyToReturn = qtyToReturn;
        this.qtyReturned = qtyReturned;
        this.isDividerVisible = isDividerVisible;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmptyContainersReturnedLineItem)) {
            return false;
        }
        EmptyContainersReturnedLineItem emptyContainersReturnedLineItem = (EmptyContainersReturnedLineItem) obj;
        return this.position == emptyContainersReturnedLineItem.position && Intrinsics.areEqual(this.containersType, emptyContainersReturnedLineItem.containersType) && this.qtyToReturn == emptyContainersReturnedLineItem.qtyToReturn && this.qtyReturned == emptyContainersReturnedLineItem.qtyReturned && this.isDividerVisible == emptyContainersReturnedLineItem.isDividerVisible;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with factor 31. The boolean adds 1231 for true and
        // 1237 for false, the values Boolean.hashCode uses.
        return ((((StringUtils.combineHash(this.position * 31, 31, this.containersType) + this.qtyToReturn) * 31) + this.qtyReturned) * 31) + (this.isDividerVisible ? 1231 : 1237);
    }

    public final String toString() {
        return "EmptyContainersReturnedLineItem(position=" + this.position + ", containersType=" + this.containersType
                + ", qtyToReturn=" + this.qtyToReturn + ", qtyReturned=" + this.qtyReturned
                + ", isDividerVisible=" + this.isDividerVisible + ")";
    }
}
