/*
 * Value entry for a shelf header in a sectioned list, kind 0. Equality and hashing use the shelf
 * level, the section start and the item count.
 */
package app.adapters;

import text.StringUtils;

public final class ShelfItem2 extends SectionItem3 {

    public final int shelfLevel;
    public final int sectionStart;
    public final int itemCount;

    public ShelfItem2(int shelfLevel, int sectionStart, int itemCount) {
        super(0, sectionStart);
        this.shelfLevel = shelfLevel;
        // sectionStart repeats the value given to the superclass as sectionFirstPosition.
        this.sectionStart = sectionStart;
        this.itemCount = itemCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShelfItem2)) {
            return false;
        }
        ShelfItem2 shelfItem = (ShelfItem2) obj;
        if (this.shelfLevel != shelfItem.shelfLevel) {
            return false;
        }
        if (this.sectionStart != shelfItem.sectionStart) {
            return false;
        }
        return this.itemCount == shelfItem.itemCount;
    }

    @Override
    public final int hashCode() {
        // Standard 31-based hash: level 2, start 5 and count 3 give ((2*31)+5)*31+3 = 2080.
        return (((this.shelfLevel * 31) + this.sectionStart) * 31) + this.itemCount;
    }

    @Override
    public final String toString() {
        // The text names the class ShelfItem and labels sectionStart as sectionFirstPosition.
        StringBuilder sb = new StringBuilder("ShelfItem(shelfLevel=");
        sb.append(this.shelfLevel);
        sb.append(", sectionFirstPosition=");
        sb.append(this.sectionStart);
        sb.append(", itemCount=");
        return StringUtils.append(sb, this.itemCount, ")");
    }
}
