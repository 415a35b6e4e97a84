/*
 * Immutable list row for a category header that holds a section's first position and an optional
 * category name, with value equality over both.
 */
package app.home.menu;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryHeader extends PositionedItem2 {
    public final int sectionFirstPosition11;
    public final String categoryName;

    public CategoryHeader(int sectionFirstPosition, String categoryName) {
        super(sectionFirstPosition);
        // Kept as its own field besides the position handed to the superclass; equals, hashCode
        // and toString read only this copy.
        this.sectionFirstPosition11 = sectionFirstPosition;
        this.categoryName = categoryName;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CategoryHeader)) {
            return false;
        }
        CategoryHeader categoryHeader = (CategoryHeader) other;
        return this.sectionFirstPosition11 == categoryHeader.sectionFirstPosition11 && Intrinsics.areEqual(this.categoryName, categoryHeader.categoryName);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // A null categoryName adds 0, so position 3 with no name hashes to 3 × 31 + 0 = 93.
        int i = this.sectionFirstPosition11 * 31;
        String str = this.categoryName;
        return i + (str == null ? 0 : str.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Header(sectionFirstPosition=" + this.sectionFirstPosition11 + ", categoryName=" + this.categoryName + ")";
    }
}
