/*
 * Immutable row of a category breakdown: a sort number, the category name, a count of items and
 * the category's cost, all ints except the name. equals and hashCode cover all four fields,
 * starting with sortNumber, and toString lists them as name=value pairs.
 */
package app.data.entity;

import text.StringUtils;

import kotlin.jvm.internal.Intrinsics;

public final class NacsCategoryBreakdownEntity {
    /**
     * Only stored and compared here; this class does not sort by it.
     */
    public final int sortNumber;
    public final String categoryName;
    public final int itemsCount;
    public final int categoryCost;

    public NacsCategoryBreakdownEntity(int sortNumber, String categoryName, int itemsCount, int categoryCost) {
        this.sortNumber = sortNumber;
        this.categoryName = categoryName;
        this.itemsCount = itemsCount;
        this.categoryCost = categoryCost;
    }

    /**
     * Fields are checked in declaration order, stopping at the first mismatch. A categoryName that
     * is null on both sides still matches.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (!(obj instanceof NacsCategoryBreakdownEntity)) {
                return false;
            } else {
                NacsCategoryBreakdownEntity nacsCategoryBreakdownEntity = (NacsCategoryBreakdownEntity)obj;
                if (this.sortNumber != nacsCategoryBreakdownEntity.sortNumber) {
                    return false;
                } else if (!Intrinsics.areEqual(this.categoryName, nacsCategoryBreakdownEntity.categoryName)) {
                    return false;
                } else if (this.itemsCount != nacsCategoryBreakdownEntity.itemsCount) {
                    return false;
                } else if (this.categoryCost != nacsCategoryBreakdownEntity.categoryCost) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    public final int hashCode() {
        // Example: with c as the combineHash result of sortNumber and the name, 3 items and cost
        // 500 give (c + 3)*31 + 500.
        return ((StringUtils.combineHash(this.sortNumber * 31, 31, this.categoryName) + this.itemsCount) * 31+ this.categoryCost);
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("NacsCategoryBreakdownEntity(sortNumber=");
        stringBuilder.append(this.sortNumber);
        stringBuilder.append(", categoryName=");
        stringBuilder.append(this.categoryName);
        stringBuilder.append(", itemsCount=");
        stringBuilder.append(this.itemsCount);
        stringBuilder.append(", categoryCost=");
        stringBuilder.append(this.categoryCost);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
