/*
 * Immutable pair of an item id and a location id. Equality and hashing use both ids, so the same
 * item at two locations gives two distinct, unequal values.
 */
package app.entity;

public final class CriticalItemEntity {
    public final long itemId;
    /**
     * Location reference
     */
    public final long locationId;


    public CriticalItemEntity(long itemId, long locationId) {
        this.itemId = itemId;
        this.locationId = locationId;
    }

    /** The item id, which keys critical items. */
    public long getId() {
        return itemId;
    }

    @Override
    public boolean equals(Object o) {
        // A reference to the same object returns true at once. Null or any other class falls
        // through to false. Otherwise both ids must match.
        if(this != o) {
            if(o instanceof CriticalItemEntity) {
                CriticalItemEntity other = (CriticalItemEntity)o;
                if(this.itemId == other.itemId) {
                    if(this.locationId == other.locationId) {
                        return true;
                    }

                    return false;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        long itemId = this.itemId;
        // Each long is folded to an int by XOR-ing its high and low 32 bits, then the two are
        // combined with the factor 31. For example, itemId 5 and locationId 7 give 5 * 31 + 7 =
        // 162.
        int result = (int)(itemId ^ itemId >>> 32);
        long locationId = this.locationId;
        return result * 31 + (int)(locationId ^ locationId >>> 32);
    }

    @Override
    public String toString() {
        return "CriticalItemEntity(itemId=" + this.itemId + ", locationId=" + this.locationId + ')';
    }
}
