/*
 * Immutable row pairing a file entry with an item info under a section start index. Equality,
 * hashing and the text form use all three values.
 */
package app.home.menu;

import kotlin.jvm.internal.Intrinsics;

import catalog.FileEntry;
import catalog.ItemInfo;

public final class SmartSetItem extends PositionedItem2 {
    public final int sectionFirstPosition;
    public final ItemInfo classificationEntity;
    public final FileEntry smartSetEntity;

    /**
     * The index goes both to PositionedItem2 and to this class's own field, which equals and
     * hashCode read.
     */
    public SmartSetItem(int i, FileEntry smartSetEntity, ItemInfo classificationEntity) {
        super(i);
        this.sectionFirstPosition = i;
        this.smartSetEntity = smartSetEntity;
        this.classificationEntity = classificationEntity;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SmartSetItem)) {
            return false;
        }
        SmartSetItem smartSetItem = (SmartSetItem) obj;
        if (this.sectionFirstPosition != smartSetItem.sectionFirstPosition || !Intrinsics.areEqual(this.smartSetEntity, smartSetItem.smartSetEntity) || !Intrinsics.areEqual(this.classificationEntity, smartSetItem.classificationEntity)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Calls hashCode on both entities directly, so hashing throws if either was passed as
        // null, while equals compares them null-safely.
        return this.classificationEntity.hashCode() + ((this.smartSetEntity.hashCode() + (this.sectionFirstPosition * 31)) * 31);
    }

    public final String toString() {
        return "SmartSetItem(sectionFirstPosition=" + this.sectionFirstPosition + ", smartSetEntity=" + this.smartSetEntity + ", classificationEntity=" + this.classificationEntity + ")";
    }
}
