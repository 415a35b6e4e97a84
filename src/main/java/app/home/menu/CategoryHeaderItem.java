/*
 * Immutable value describing the header row of one category in a sectioned list. It holds the
 * category id and name, how many items the category holds, whether it is expanded, and the list
 * index where its section starts. Equality, hashing and the text form each cover all five fields,
 * so two headers match only when every field matches.
 */
package app.home.menu;

import kotlin.jvm.internal.Intrinsics;

import text.StringUtils;

public final class CategoryHeaderItem extends SectionItem {
    public final String categoryName;
    public final int categoryId;
    public final int itemsCount;
    public final boolean isCategoryOpened;
    public final int sectionFirstPosition;

    /**
     * Arguments arrive as (categoryId, itemsCount, sectionFirstPosition, name, opened). The third
     * goes both to the SectionItem base and to this class's own field of the same name, so the two
     * always hold the same value.
     */
    public CategoryHeaderItem(int i, int i2, int i3, String str, boolean z) {
        super(i3);
        this.categoryId = i;
        this.itemsCount = i2;
        this.categoryName = str;
        this.isCategoryOpened = z;
        this.sectionFirstPosition = i3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryHeaderItem)) {
            return false;
        }
        CategoryHeaderItem categoryHeaderItem = (CategoryHeaderItem) obj;
        if (this.categoryId != categoryHeaderItem.categoryId || this.itemsCount != categoryHeaderItem.itemsCount || !Intrinsics.areEqual(this.categoryName, categoryHeaderItem.categoryName)) {
            return false;
        }
        return this.isCategoryOpened == categoryHeaderItem.isCategoryOpened && this.sectionFirstPosition == categoryHeaderItem.sectionFirstPosition;
    }

    public final int hashCode() {
        // Folds the fields with the usual multiplier 31. The name is combined through
        // StringUtils.combineHash, and 1231 and 1237 are the hash codes Boolean uses for true and
        // false.
        return ((StringUtils.combineHash(((this.categoryId * 31) + this.itemsCount) * 31, 31, this.categoryName) + (this.isCategoryOpened ? 1231 : 1237)) * 31) + this.sectionFirstPosition;
    }

    public final String toString() {
        int i = this.categoryId;
        int i2 = this.itemsCount;
        String str = this.categoryName;
        boolean z = this.isCategoryOpened;
        int i3 = this.sectionFirstPosition;
        StringBuilder sb = new StringBuilder("Header(categoryId=");
        sb.append(i);
        sb.append(", itemsCount=");
        sb.append(i2);
        sb.append(", categoryName=");
        sb.append(str);
        sb.append(", isCategoryOpened=");
        sb.append(z);
        sb.append(", sectionFirstPosition=");
        return StringUtils.appendAndBuild(sb, i3, ")");
    }
}
