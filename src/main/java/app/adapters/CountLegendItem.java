/*
 * A mutable legend entry that pairs a name with a total, a percent and a color resource, and
 * compares by value over all four fields. The constructor's mask lets callers fall back to a zero
 * total and the dashboard gray color. percentValue always starts at zero, but as a public
 * non-final field it can be assigned later.
 */
package app.adapters;

import kotlin.jvm.internal.Intrinsics;

import text.StringUtils;

import com.priverel.coremark.R;

public final class CountLegendItem {
    public int colorRes;
    public String itemName;
    public int percentValue;
    public int totalAmount;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CountLegendItem)) {
            return false;
        }
        CountLegendItem countLegendItem = (CountLegendItem) obj;
        return this.percentValue == countLegendItem.percentValue && this.totalAmount == countLegendItem.totalAmount && this.colorRes == countLegendItem.colorRes && Intrinsics.areEqual(this.itemName, countLegendItem.itemName);
    }

    @Override
    public final int hashCode() {
        // Folds the three ints with 31 as the multiplier, then adds the name's hash without
        // multiplying it. itemName must not be null here or this throws, although equals accepts a
        // null name.
        return this.itemName.hashCode() + (((((this.percentValue * 31) + this.totalAmount) * 31) + this.colorRes) * 31);
    }

    @Override
    public final String toString() {
        int percent = this.percentValue;
        int total = this.totalAmount;
        int color = this.colorRes;
        String name = this.itemName;
        return StringUtils.concatenate("CountLegendItem(percentValue=", percent, ", totalAmount=", total, ", colorRes=", color, ", itemName=", name, ")");
    }

    /**
     * Only bits 2 and 4 are tested, and itemName is never defaulted. Example: mask 6 with total 12
     * and any color gives total 0 and R.color.dashboard_gray, while mask 0 keeps both arguments.
     */
    public CountLegendItem(int totalAmount, String itemName, int colorRes, int defaultsMask) {
        // set bits in defaultsMask replace the matching argument with its default
        int resolvedTotal = (defaultsMask & 2) != 0 ? 0 : totalAmount;
        int resolvedColor = (defaultsMask & 4) != 0 ? R.color.dashboard_gray : colorRes;
        this.percentValue = 0;
        this.totalAmount = resolvedTotal;
        this.colorRes = resolvedColor;
        this.itemName = itemName;
    }
}
