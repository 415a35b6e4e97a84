/*
 * Describes one shelf section entry by its shelf level, the position where its section starts and
 * its item count. It hands 0 and that position to SectionItem2. Equality, hashing and text cover
 * all three fields, so entries with equal numbers are interchangeable.
 */
package app.adapters;

import text.StringUtils;

public final class ShelfItem extends SectionItem2 {
    public final int shelfLevel;
    public final int sectionFirstPosition;
    public final int itemsCount;
    /**
     * The arguments are, in order, the shelf level, the section's first position and the item
     * count. The position is also passed to SectionItem2, after a leading 0.
     */
    public ShelfItem(int i, int i2, int i3) {
        super(0, i2);
        this.shelfLevel = i;
        this.sectionFirstPosition = i2;
        this.itemsCount = i3;
    }
    @Override
    public final boolean equals(Object obj) {
        // Compares the level, then the position, then the count, and stops at the first field that
        // differs.
        if (this != obj) {
            if (obj instanceof ShelfItem) {
                ShelfItem shelfItem = (ShelfItem) obj;
                if (this.shelfLevel != shelfItem.shelfLevel) {
                    return false;
                }
                if (this.sectionFirstPosition != shelfItem.sectionFirstPosition) {
                    return false;
                }
                return this.itemsCount == shelfItem.itemsCount;
            }
            return false;
        }
        return true;
    }
    @Override
    public final int hashCode() {
        // Folds the fields with the factor 31. For level 2, position 5 and count 3 this is
        // (2*31+5)*31+3 = 2080.
        return (((this.shelfLevel * 31) + this.sectionFirstPosition) * 31) + this.itemsCount;
    }
    @Override
    public final String toString() {
        // The item count and the closing parenthesis are added by StringUtils.appendAndClose.
        StringBuilder sb = new StringBuilder("ShelfItem(shelfLevel=");
        sb.append(this.shelfLevel);
        sb.append(", sectionFirstPosition=");
        sb.append(this.sectionFirstPosition);
        sb.append(", itemsCount=");
        return StringUtils.appendAndClose(sb, this.itemsCount, ")");
    }
}
