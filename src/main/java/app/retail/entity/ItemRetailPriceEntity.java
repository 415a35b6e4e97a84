/*
 * Value record of one retail price setting for an item at a location; copyWith derives a
 * replacement with a new mode and value while keeping location, item and recId.
 */
package app.retail.entity;

public final class ItemRetailPriceEntity {
    public final int locationId;
    public final long itemId;
    public final int recId;
    public final int modeId;
    public final int value;
    /**
     * Mutable and left out of equals, hashCode, toString and copyWith, so every copy starts with
     * active false whatever the source held.
     */
    public boolean active;

    public ItemRetailPriceEntity(int locationId, long itemId, int recId, int modeId, int value) {
        this.locationId = locationId;
        this.itemId = itemId;
        this.recId = recId;
        this.modeId = modeId;
        this.value = value;
    }

    // Bits 8 and 16 of the mask keep the old mode and value instead of the given ones
    public static ItemRetailPriceEntity copyWith(ItemRetailPriceEntity old, int modeId, int value, int mask) {
        // With mask 8 the copy keeps the old mode and takes the new value; with mask 24 both are
        // kept and the copy equals the original; other bits are ignored.
        int newModeId = (mask & 8) != 0 ? old.modeId : modeId;
        int newValue = (mask & 16) != 0 ? old.value : value;

        return new ItemRetailPriceEntity(old.locationId, old.itemId,
                old.recId, newModeId, newValue);
    }

    /** The name the retail price sheet's listeners call copyWith by. */
    public static ItemRetailPriceEntity copyWith$default(ItemRetailPriceEntity old, int modeId, int value, int mask) {
        return copyWith(old, modeId, value, mask);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemRetailPriceEntity)) {
            return false;
        }
        ItemRetailPriceEntity entity = (ItemRetailPriceEntity) other;
        if (this.locationId != entity.locationId) {
            return false;
        }
        if (this.itemId != entity.itemId) {
            return false;
        }
        if (this.recId != entity.recId) {
            return false;
        }
        if (this.modeId != entity.modeId) {
            return false;
        }
        return this.value == entity.value;
    }

    @Override
    public int hashCode() {
        // Folds itemId's two 32-bit halves by XOR and combines all five final fields with
        // multiplier 31, consistent with equals.
        return (((((this.locationId * 31) + ((int) (this.itemId ^ (this.itemId >>> 32)))) * 31) +
                this.recId) * 31 +
                this.modeId) * 31 +
                this.value;

    }

    @Override
    public String toString() {
        return "ItemRetailPriceEntity(locationId=" + this.locationId + ", itemId=" + this.itemId + ", recId=" + this.recId + ", modeId=" + this.modeId + ", value=" + this.value + ")";
    }

}
