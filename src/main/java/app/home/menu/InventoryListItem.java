/*
 * Immutable list row wrapping one inventory item entity, an in-progress flag and the index of its
 * section's first row. The entity is checked non-null at construction, and hashCode relies on that
 * when it calls the entity's hashCode. Equality and hashing use the same three fields, so equal
 * rows always hash alike.
 */
package app.home.menu;

import kotlin.jvm.internal.Intrinsics;

import app.inventory5.InventoryItemEntity;
import text.StringUtils;

public final class InventoryListItem extends SectionItem {
    public final InventoryItemEntity inventoryItem;
    public final boolean isInProgress;
    public final int sectionFirstPosition;

    /**
     * The first argument is the section start. It is stored both in SectionItem and in this
     * class's own field.
     */
    public InventoryListItem(int i, InventoryItemEntity inventoryItem, boolean z) {
        super(i);
        Intrinsics.checkNotNullParameter(inventoryItem, "inventoryItem");
        this.inventoryItem = inventoryItem;
        this.isInProgress = z;
        this.sectionFirstPosition = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InventoryListItem)) {
            return false;
        }
        InventoryListItem inventoryListItem = (InventoryListItem) obj;
        if (!Intrinsics.areEqual(this.inventoryItem, inventoryListItem.inventoryItem)) {
            return false;
        }
        return (this.isInProgress == inventoryListItem.isInProgress) && this.sectionFirstPosition == inventoryListItem.sectionFirstPosition;
    }

    public final int hashCode() {
        // Combines the entity hash, a Boolean-style flag hash (1231 or 1237) and the section start
        // with multiplier 31.
        return (((this.inventoryItem.hashCode() * 31) + (this.isInProgress ? 1231 : 1237)) * 31) + this.sectionFirstPosition;
    }

    public final String toString() {
        InventoryItemEntity inventoryItemEntity = this.inventoryItem;
        boolean z = this.isInProgress;
        int i = this.sectionFirstPosition;
        StringBuilder sb = new StringBuilder("InventoryItem(inventoryItem=");
        sb.append(inventoryItemEntity);
        sb.append(", isInProgress=");
        sb.append(z);
        sb.append(", sectionFirstPosition=");
        return StringUtils.appendAndBuild(sb, i, ")");
    }
}
