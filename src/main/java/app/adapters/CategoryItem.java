/*
 * Value object for one category row, holding a price total, a count, a percentage, a name and a
 * color resource. equals, hashCode and toString all cover the same six fields, so two rows built
 * separately with equal values compare equal.
 */
package app.adapters;

import com.priverel.coremark.R;

import text.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryItem extends ListItem {
    /**
     * Always false here, because the constructor never takes it as an argument.
     */
    public final boolean isAdditional;
    public int percentValue;
    public String itemName;
    public int colorId;
    public long totalPrice;
    /**
     * The non-final fields feed equals and hashCode, so changing one changes the row's hash while
     * it sits in a hashed collection.
     */
    public int totalCount;

    /**
     * The last argument is a bit mask of defaults: bit 8 replaces the percent with 0, and bit 32
     * replaces the color with R.color.dashboard_gray. For example, a mask of 40 applies both
     * defaults, while a mask of 0 keeps the passed percent and color.
     */
    public CategoryItem(long j, int i, int i2, String str, int i3, int i4) {
        this.isAdditional = false;
        this.totalPrice = j;
        this.totalCount = i;
        this.percentValue = (i4 & 8) != 0 ? 0 : i2;
        Intrinsics.checkNotNullParameter(str, "itemName");
        this.itemName = str;
        this.colorId = (i4 & 32) != 0 ? R.color.dashboard_gray : i3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryItem)) {
            return false;
        }
        CategoryItem categoryItem = (CategoryItem) obj;
        return this.isAdditional == categoryItem.isAdditional && this.totalPrice == categoryItem.totalPrice && this.totalCount == categoryItem.totalCount && this.percentValue == categoryItem.percentValue && Intrinsics.areEqual(this.itemName, categoryItem.itemName) && this.colorId == categoryItem.colorId;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the Boolean.hashCode values for true and false, and the long price is
        // folded by XORing its two 32-bit halves.
        int i = (this.isAdditional ? 1231 : 1237) * 31;
        long j = this.totalPrice;
        return StringUtils.combineHash(((((((i + ((int) (j ^ (j >>> 32)))) * 31) + this.totalCount) * 31) + this.percentValue) * 31), 31, this.itemName) + this.colorId;
    }

    @Override
    public final String toString() {
        boolean z = this.isAdditional;
        long j = this.totalPrice;
        int i = this.totalCount;
        int i2 = this.percentValue;
        String str = this.itemName;
        int i3 = this.colorId;
        StringBuilder sb = new StringBuilder("CategoryItem(isAdditional=");
        sb.append(z);
        sb.append(", totalPrice=");
        sb.append(j);
        sb.append(", totalCount=");
        sb.append(i);
        sb.append(", percentValue=");
        sb.append(i2);
        sb.append(", itemName=");
        sb.append(str);
        sb.append(", colorId=");
        sb.append(i3);
        sb.append(")");
        return sb.toString();
    }
}
