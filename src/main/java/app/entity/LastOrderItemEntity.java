/*
 * Ties an item at a location to a list of its past order entries. Equality and hashing cover both
 * ids and the list contents, compared element by element in order.
 */
package app.entity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LastOrderItemEntity {
    public final long itemId;

    /**
     * Location reference
     */
    public final long locationId;
    /**
     * The list is held by reference and is never copied, so changes made through the caller's list
     * show up here.
     */
    public final List listOrderedInfo;

    /**
     * Because the ArrayList is stored as given, a later mutation changes this entity's hashCode
     * and equality. It must not be mutated while the entity is a key in a hash-based collection.
     */
    public LastOrderItemEntity(long itemId, long locationId, ArrayList listOrderedInfo) {
        this.itemId = itemId;
        this.locationId = locationId;
        this.listOrderedInfo = listOrderedInfo;
    }

    @Override
    public String toString() {
        return "LastOrderItemEntity(itemId=" + this.itemId + ", locationId=" + this.locationId + ", listOrderedInfo=" + this.listOrderedInfo + ')';
    }

    @Override
    public int hashCode() {
        long itemId = this.itemId;
        int result = (int)(itemId ^ itemId >>> 32);
        long locationId = this.locationId;
        result = (result * 31 + (int)(locationId ^ locationId >>> 32)) * 31;
        // Expects a non-null list. Its contribution comes from List.hashCode over the elements.
        return result + this.listOrderedInfo.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof LastOrderItemEntity) {
                LastOrderItemEntity that = (LastOrderItemEntity)other;
                if(this.itemId != that.itemId) {
                    return false;
                } else if(this.locationId != that.locationId) {
                    return false;
                } else if(!Intrinsics.areEqual(this.listOrderedInfo, that.listOrderedInfo)) {
                    return false;
                }

                return true;
            }

            return false;
        } else {
            return true;
        }
    }
}
