/*
 * Immutable row for one inventory in a sectioned list, holding its ids, state flags, type code,
 * number, totals, display date and section position. Five fields repeat constructor values under
 * second names; equals, hashCode and toString use only the ten constructor values, so two items
 * equal under equals also agree on every alias.
 */
package app.home.menu;

import kotlin.jvm.internal.Intrinsics;

import codes.ComeFromCodes;
import enums.EnumCodes;
import text.StringUtils;

public final class InventoryItem extends SectionedItem {
    public final int inventoryId;
    public final int locationId;
    public final boolean isInProgress;
    public final int inventoryType;
    public final boolean isSubmitted;
    public final int inventoryNo;
    public final int totalCost;
    public final int itemsCount;
    public final String displayDate;
    public final int sectionPosition3;
    /** isInProgress, inventoryType, isSubmitted, inventoryNo and displayDate under the names InventoryAdapter reads. */
    public final boolean inProgress;
    public final int typeCode;
    /** A submitted inventory's row shows no menu. */
    public final boolean menuHidden;
    public final int number;
    public final String date;

    public InventoryItem(int inventoryId, int locationId, boolean isInProgress, int inventoryType, boolean isSubmitted, int inventoryNo, int totalCost, int itemsCount, String displayDate, int sectionPosition) {
        super(sectionPosition);
        Intrinsics.checkNotNullParameter(inventoryType, "inventoryType");
        this.inventoryId = inventoryId;
        this.locationId = locationId;
        this.isInProgress = isInProgress;
        this.inventoryType = inventoryType;
        this.isSubmitted = isSubmitted;
        this.inventoryNo = inventoryNo;
        this.totalCost = totalCost;
        this.itemsCount = itemsCount;
        this.displayDate = displayDate;
        // Holds the same value handed to the superclass as sectionPosition.
        this.sectionPosition3 = sectionPosition;
        this.inProgress = isInProgress;
        this.typeCode = inventoryType;
        this.menuHidden = isSubmitted;
        this.number = inventoryNo;
        this.date = displayDate;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InventoryItem)) {
            return false;
        }
        InventoryItem inventoryItem = (InventoryItem) other;
        // Compares all ten constructor values, the display date by areEqual so two null dates
        // match; the alias fields are not compared since they hold the same values.
        return this.inventoryId == inventoryItem.inventoryId && this.locationId == inventoryItem.locationId && this.isInProgress == inventoryItem.isInProgress && this.inventoryType == inventoryItem.inventoryType && this.isSubmitted == inventoryItem.isSubmitted && this.inventoryNo == inventoryItem.inventoryNo && this.totalCost == inventoryItem.totalCost && this.itemsCount == inventoryItem.itemsCount && Intrinsics.areEqual(this.displayDate, inventoryItem.displayDate) && this.sectionPosition3 == inventoryItem.sectionPosition3;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Starts from inventoryId and, multiplying by 31 between steps, adds locationId,
        // isInProgress, the ordinal EnumCodes gives for inventoryType, isSubmitted, inventoryNo,
        // totalCost and itemsCount; the booleans add 1231 for true and 1237 for false, as
        // Boolean.hashCode does. displayDate is then folded in through StringUtils.hashWith and
        // sectionPosition3 is added last.
        return StringUtils.hashWith((this.itemsCount + ((this.totalCost + ((this.inventoryNo + ((((EnumCodes.ordinalOf(this.inventoryType) + (((((this.inventoryId * 31) + this.locationId) * 31) + (this.isInProgress ? 1231 : 1237)) * 31)) * 31) + (this.isSubmitted ? 1231 : 1237)) * 31)) * 31)) * 31)) * 31, 31, this.displayDate) + this.sectionPosition3;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("InventoryItem(inventoryId=");
        sb.append(this.inventoryId);
        sb.append(", locationId=");
        sb.append(this.locationId);
        sb.append(", isInProgress=");
        sb.append(this.isInProgress);
        sb.append(", inventoryType=");
        // The type is shown by the name ComeFromCodes gives for the code, not as the raw number.
        sb.append(ComeFromCodes.inventoryTypeName(this.inventoryType));
        sb.append(", isSubmitted=");
        sb.append(this.isSubmitted);
        sb.append(", inventoryNo=");
        sb.append(this.inventoryNo);
        sb.append(", totalCost=");
        sb.append(this.totalCost);
        sb.append(", itemsCount=");
        sb.append(this.itemsCount);
        sb.append(", displayDate=");
        sb.append(this.displayDate);
        sb.append(", sectionPosition=");
        return StringUtils.appendAndBuild(sb, this.sectionPosition3, ")");
    }
}
