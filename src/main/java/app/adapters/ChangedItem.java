/*
 * Immutable row value that pairs a pricebook item with a preference flag and a position, and
 * passes 1 to the ViewType constructor. Equality and hashing cover all three fields, so two
 * instances with the same item, flag and position compare equal.
 */
package app.adapters;

import app.entity.PricebookItemEntity;
import kotlin.jvm.internal.Intrinsics;

public final class ChangedItem extends ViewType {
    public final PricebookItemEntity item;
    public final boolean isPrefEnabled;
    public final int position;

    public ChangedItem(PricebookItemEntity entity, boolean z, int i) {
        super(1);
        Intrinsics.checkNotNullParameter(entity, "item");
        this.item = entity;
        this.isPrefEnabled = z;
        this.position = i;
    }

    /**
     * Reports the position given to the constructor; the 1 handed to ViewType plays no part in
     * this value.
     */
    @Override
    public final int getType() {
        return this.position;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangedItem)) {
            return false;
        }
        ChangedItem changedItem = (ChangedItem) obj;
        if (!Intrinsics.areEqual(this.item, changedItem.item) || this.isPrefEnabled != changedItem.isPrefEnabled || this.position != changedItem.position) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        // Combines the fields as ((item * 31 + flag) * 31) + position, using 1231 for true and
        // 1237 for false as Boolean.hashCode does; item is never null because the constructor
        // rejects null.
        int hashCode = this.item.hashCode() * 31;
        if (this.isPrefEnabled) {
            i = 1231;
        } else {
            i = 1237;
        }
        return Integer.hashCode(this.position) + ((hashCode + i) * 31);
    }

    @Override
    public final String toString() {
        return "ChangedItem(item=" + this.item + ", isPrefEnabled=" + this.isPrefEnabled + ", position=" + this.position + ")";
    }
}
