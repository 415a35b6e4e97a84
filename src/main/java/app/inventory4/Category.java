/*
 * Value type for one category entry in a sectioned list. It holds a category name and the position
 * where its section starts, and builds equality, hashing and text from both fields.
 */
package app.inventory4;

import kotlin.jvm.internal.Intrinsics;

public final class Category extends SizedItem {
    public final String categoryName;
    public final int sectionFirstPosition;

    public Category(String categoryName, int sectionFirstPosition) {
        // Passes the section start to SizedItem with 0 as the second argument, where NewItem
        // passes 1.
        super(sectionFirstPosition, 0);
        this.categoryName = categoryName;
        this.sectionFirstPosition = sectionFirstPosition;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Category)) {
            return false;
        }
        Category category = (Category) obj;
        return Intrinsics.areEqual(this.categoryName, category.categoryName) && this.sectionFirstPosition == category.sectionFirstPosition;
    }

    /**
     * Dereferences categoryName, so hashing needs a non-null name even though equals accepts null.
     */
    public final int hashCode() {
        return (this.categoryName.hashCode() * 31) + this.sectionFirstPosition;
    }

    public final String toString() {
        return "Category(categoryName=" + this.categoryName + ", sectionFirstPosition=" + this.sectionFirstPosition + ")";
    }
}
