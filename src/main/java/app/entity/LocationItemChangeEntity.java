/*
 * Immutable record saying that an item at a location changed, with its own int id and a date
 * string. equals and hashCode use all four fields.
 */
package app.entity;

import kotlin.jvm.internal.Intrinsics;

public final class LocationItemChangeEntity {
    public final int id;

    public final long itemId;

    public final int locationId;


    public final String dateChanged;

    /**
     * Arguments run id, locationId, itemId, dateChanged: location before item, the reverse of the
     * field order.
     */
    public LocationItemChangeEntity(
        int id,
        int locationId,
        long itemId,
        String dateChanged
    ) {
        this.id = id;
        this.itemId = itemId;
        this.locationId = locationId;
        this.dateChanged = dateChanged;
    }

    @Override
    public String toString() {
        return "LocationItemChangeEntity(id=" + this.id + ", itemId=" + this.itemId + ", locationId=" + this.locationId + ", dateChanged=" + this.dateChanged + ')';
    }

    @Override
    public int hashCode() {
        // itemId is folded to an int by XOR of its halves. dateChanged is hashed without a null
        // check, so it is expected to be non-null.
        return ((this.id * 31 + (int)(this.itemId ^ this.itemId >>> 32)) * 31 + this.locationId) * 31 + this.dateChanged.hashCode();
    }

    @Override
    public boolean equals(Object that) {
        if(this == that) return true;
        // Null or a different class returns false here before any field is read.
        if(that instanceof LocationItemChangeEntity == false) return false;

        final LocationItemChangeEntity _that = (LocationItemChangeEntity)that;

        if(this.id != _that.id) return false;
        if(this.itemId != _that.itemId) return false;
        if(this.locationId != _that.locationId) return false;
        if(!Intrinsics.areEqual(this.dateChanged, _that.dateChanged)) return false;

        return true;
    }
}
