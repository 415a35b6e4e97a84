/*
 * Immutable value row for one inventory entry in a sectioned list, carrying piece counts, status,
 * date, cost, name, number and id. equals, hashCode and toString all cover the same nine fields,
 * so two rows with equal values compare equal and hash alike.
 */
package app.adapters;

import kotlin.jvm.internal.Intrinsics;

import text.StringUtils;

public final class InventoryData extends SectionItem {
    public final int shippedPieces;
    public final int deliveredPieces;
    public final int sectionFirstPosition;
    public final InventoryStatus state;
    public final String inventoryDate;
    public final int totalCost;
    public final String name;
    public final int number;
    public final int inventoryId;

    public InventoryData(int shippedPieces, int deliveredPieces, int sectionFirstPosition, InventoryStatus state, String inventoryDate, int totalCost, String name, int number, int inventoryId) {
        // sectionFirstPosition goes to SectionItem and is also kept here, so equals and hashCode
        // include it.
        super(sectionFirstPosition);
        this.shippedPieces = shippedPieces;
        this.deliveredPieces = deliveredPieces;
        this.sectionFirstPosition = sectionFirstPosition;
        this.state = state;
        this.inventoryDate = inventoryDate;
        this.totalCost = totalCost;
        this.name = name;
        this.number = number;
        this.inventoryId = inventoryId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InventoryData)) {
            return false;
        }
        InventoryData data = (InventoryData) other;
        // The two strings are compared with Intrinsics.areEqual, which accepts null on either
        // side; state is compared with ==, so equal states must be the same instance.
        return this.shippedPieces == data.shippedPieces 
            && this.deliveredPieces == data.deliveredPieces 
            && this.sectionFirstPosition == data.sectionFirstPosition 
            && this.state == data.state 
            && Intrinsics.areEqual(this.inventoryDate, data.inventoryDate) 
            && this.totalCost == data.totalCost 
            && Intrinsics.areEqual(this.name, data.name) 
            && this.number == data.number 
            && this.inventoryId == data.inventoryId;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, multiplying the running value by 31 before each
        // next field, with the two strings folded in through StringUtils.combineHash;
        // state.hashCode() is called directly, so hashing needs a non-null state.
        return Integer.hashCode(this.inventoryId) + ((Integer.hashCode(this.number) + StringUtils.combineHash((Integer.hashCode(this.totalCost) + StringUtils.combineHash((this.state.hashCode() + ((Integer.hashCode(this.sectionFirstPosition) + ((Integer.hashCode(this.deliveredPieces) + (Integer.hashCode(this.shippedPieces) * 31)) * 31)) * 31)) * 31, 31, this.inventoryDate)) * 31, 31, this.name)) * 31);
    }

    @Override
    public final String toString() {
        // Produces text such as InventoryData(shippedPieces=3, deliveredPieces=2, ...,
        // inventoryId=7); the last value and the closing parenthesis go through
        // StringUtils.appendAndBuild.
        StringBuilder sb = new StringBuilder("InventoryData(shippedPieces=");
        sb.append(this.shippedPieces);
        sb.append(", deliveredPieces=");
        sb.append(this.deliveredPieces);
        sb.append(", sectionFirstPosition=");
        sb.append(this.sectionFirstPosition);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", inventoryDate=");
        sb.append(this.inventoryDate);
        sb.append(", totalCost=");
        sb.append(this.totalCost);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", number=");
        sb.append(this.number);
        sb.append(", inventoryId=");
        return StringUtils.appendAndBuild(sb, this.inventoryId, ")");
    }
}
