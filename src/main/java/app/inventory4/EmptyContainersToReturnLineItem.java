/*
 * Line item for one container type still to be returned. It holds the row position, the quantity
 * due and whether a divider shows, with value equality over all four fields.
 */
package app.inventory4;

import text.StringUtils;


import kotlin.jvm.internal.Intrinsics;

public final class EmptyContainersToReturnLineItem {
    public final int position;
    public final String containersType;
    public final int qtyToReturn;
    public final boolean isDividerVisible;

    /**
     * Takes containersType first, before position, unlike the returned-containers line item. A
     * null type is rejected here, so equals and hashCode never meet one.
     */
    public EmptyContainersToReturnLineItem(String containersType, int position, int qtyToReturn, boolean isDividerVisible) {
        Intrinsics.checkNotNullParameter(containersType, "containersType");
        this.position = position;
        this.containersType = containersType;
        this.qtyToReturn = qtyToReturn;
        this.isDividerVisible = isDividerVisible;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmptyContainersToReturnLineItem)) {
            return false;
        }
        EmptyContainersToReturnLineItem emptyContainersToReturnLineItem = (EmptyContainersToReturnLineItem) obj;
        return this.position == emptyContainersToReturnLineItem.position && Intrinsics.areEqual(this.containersType, emptyContainersToReturnLineItem.containersType) && this.qtyToReturn == emptyContainersToReturnLineItem.qtyToReturn && this.isDividerVisible == emptyContainersToReturnLineItem.isDividerVisible;
    }

    @Override
    public final int hashCode() {
        // Uses the same scheme as the returned item minus qtyReturned: position, type and quantity
        // folded with 31, then 1231 or 1237 for the divider flag.
        return ((StringUtils.combineHash(this.position * 31, 31, this.containersType) + this.qtyToReturn) * 31) + (this.isDividerVisible ? 1231 : 1237);
    }

    public final String toString() {
        return "EmptyContainersToReturnLineItem(position=" + this.position + ", containersType=" + this.containersType
                + ", qtyToReturn=" + this.qtyToReturn + ", isDividerVisible=" + this.isDividerVisible + ")";
    }
}
