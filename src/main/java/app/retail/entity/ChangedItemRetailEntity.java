/*
 * Immutable value record of an item change at a location, with equality over all four fields and
 * two null dates counting as equal.
 */
package app.retail.entity;

import kotlin.jvm.internal.Intrinsics;

public final class ChangedItemRetailEntity {

    final public int id;
    final public long itemId;
    final public int locationId;
    final public String dateChanged;

    /**
     * Arguments come in the order id, locationId, itemId, dateChanged, so locationId precedes
     * itemId here though the fields list itemId first.
     */
    public ChangedItemRetailEntity(int id, int locationId, long itemId, String dateChanged) {
        this.id = id;
        this.itemId = itemId;
        this.locationId = locationId;
        this.dateChanged = dateChanged;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChangedItemRetailEntity)) {
            return false;
        }
        ChangedItemRetailEntity entity = (ChangedItemRetailEntity) other;
        if (this.id != entity.id) {
            return false;
        }
        if (this.itemId != entity.itemId) {
            return false;
        }
        if (this.locationId != entity.locationId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateChanged, entity.dateChanged)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The long itemId is folded into an int by XOR of its high and low 32 bits, as
        // Long.hashCode does; the date's hash, 0 when null, is added after the ints are combined
        // with multiplier 31.
        return (this.dateChanged == null ? 0 : this.dateChanged.hashCode()) +
                (((((this.id * 31) + ((int) (this.itemId ^ (this.itemId >>> 32)))) * 31) + this.locationId) * 31);
    }

    @Override
    public String toString() {
        return "ChangedItemRetailEntity(id=" + this.id + ", itemId=" + this.itemId + ", locationId=" + this.locationId + ", dateChanged=" + this.dateChanged + ")";
    }

}
