/*
 * Value holder for the critical-items summary that CriticalItemsSummary posts. It carries a name,
 * a percent, a total cost, all and ordered critical counts, and four label strings. Equality
 * covers all nine fields. The hash folds them in field order with a multiplier of 31, and toString
 * lists every field by name.
 */
package app.inventory4;

import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class SingleItemInfo {
    public final String name;
    public final int percentValue;
    public final long totalCost;
    public final int allItemsCount;
    public final int orderedItemsCount;
    public final String title;
    public final String allItemsSubTitle;
    public final String orderedItemsSubTitle;
    public final String missedItemsSubtitle;

    public SingleItemInfo(String name, int percentValue, long totalCost, int allItemsCount, int orderedItemsCount, String title, String allItemsSubTitle, String orderedItemsSubTitle, String missedItemsSubtitle) {
        this.name = name;
        this.percentValue = percentValue;
        this.totalCost = totalCost;
        this.allItemsCount = allItemsCount;
        this.orderedItemsCount = orderedItemsCount;
        this.title = title;
        this.allItemsSubTitle = allItemsSubTitle;
        this.orderedItemsSubTitle = orderedItemsSubTitle;
        this.missedItemsSubtitle = missedItemsSubtitle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SingleItemInfo) {
                SingleItemInfo singleItemInfo = (SingleItemInfo) other;
                // Strings are compared null-aware, and the numbers by value.
                if (!Intrinsics.areEqual(this.name, singleItemInfo.name) || this.percentValue != singleItemInfo.percentValue || this.totalCost != singleItemInfo.totalCost || this.allItemsCount != singleItemInfo.allItemsCount || this.orderedItemsCount != singleItemInfo.orderedItemsCount || !Intrinsics.areEqual(this.title, singleItemInfo.title) || !Intrinsics.areEqual(this.allItemsSubTitle, singleItemInfo.allItemsSubTitle) || !Intrinsics.areEqual(this.orderedItemsSubTitle, singleItemInfo.orderedItemsSubTitle) || !Intrinsics.areEqual(this.missedItemsSubtitle, singleItemInfo.missedItemsSubtitle)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a name hashing to h with percentValue 40 starts as (h * 31 + 40) * 31.
        int result = (this.name.hashCode() * 31 + this.percentValue) * 31;
        long totalCost = this.totalCost;
        // The long cost is folded by xor of its high and low 32 bits. Then the counts and the
        // first three labels are folded in with the multiplier 31.
        int partial = StringUtils.combineHash(StringUtils.combineHash(StringUtils.combineHash((((result + (int) (totalCost ^ totalCost >>> 32)) * 31 + this.allItemsCount) * 31 + this.orderedItemsCount) * 31, 31, this.title), 31, this.allItemsSubTitle),
                31, this.orderedItemsSubTitle);
        // The last label's hash is added last, without a further multiply.
        return this.missedItemsSubtitle.hashCode() + partial;
    }

    @Override
    public final String toString() {
        // Every field appears in declaration order.
        return StringUtils.concat(new StringBuilder("SingleItemInfo(name=").append(this.name).append(", percentValue=").append(this.percentValue)
                .append(", totalCost=").append(this.totalCost).append(", allItemsCount=").append(this.allItemsCount).append(", orderedItemsCount=")
                .append(this.orderedItemsCount).append(", title=").append(this.title).append(", allItemsSubTitle=").append(this.allItemsSubTitle)
                .append(", orderedItemsSubTitle=").append(this.orderedItemsSubTitle).append(", missedItemsSubtitle="), this.missedItemsSubtitle, ")");
    }
}
