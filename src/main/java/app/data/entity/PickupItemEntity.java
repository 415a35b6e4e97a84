/*
 * Immutable record of one item to pick up: SKU, description, the quantity to pick up, the quantity
 * picked up, unit size and tote number. equals and hashCode cover all six fields. The getters map
 * the fields onto the names a picked-up items sheet reads, so that sheet's case quantity is the
 * picked-up count and its unit quantity is unitSize.
 */
package app.data.entity;

import text.StringUtils;

import kotlin.jvm.internal.Intrinsics;


public final class PickupItemEntity {
    public final String sku;
    public final String description;
    public final int quantityToPickup;
    public final int quantityPickedUp;
    public final int unitSize;
    public final String toteNumber;

    public PickupItemEntity(String sku, String description, int quantityToPickup, int quantityPickedUp, int unitSize, String toteNumber) {
        this.sku = sku;
        this.description = description;
        this.quantityToPickup = quantityToPickup;
        this.quantityPickedUp = quantityPickedUp;
        this.unitSize = unitSize;
        this.toteNumber = toteNumber;
    }

    // The fields under the names the picked-up items sheet reads, in the order it passes them to
    // PickedUpItem (to pick up, picked up, unit size).
    public final String getTote() { return this.toteNumber; }
    public final String getItemCode() { return this.sku; }
    /**
     * Quantity is the amount to pick up, not the amount already picked up. Swapping these getters
     * would swap the values the sheet passes to PickedUpItem.
     */
    public final int getQuantity() { return this.quantityToPickup; }
    public final int getCaseQuantity() { return this.quantityPickedUp; }
    public final int getUnitQuantity() { return this.unitSize; }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof PickupItemEntity)) {
            // A null obj fails the instanceof test, so null gives false.
            return false;
        } else {
            PickupItemEntity pickupItemEntity = (PickupItemEntity)obj;
            if (!Intrinsics.areEqual(this.sku, pickupItemEntity.sku)) {
                return false;
            } else if (!Intrinsics.areEqual(this.description, pickupItemEntity.description)) {
                return false;
            } else if (this.quantityToPickup != pickupItemEntity.quantityToPickup) {
                return false;
            } else if (this.quantityPickedUp != pickupItemEntity.quantityPickedUp) {
                return false;
            } else if (this.unitSize != pickupItemEntity.unitSize) {
                return false;
            } else if (!Intrinsics.areEqual(this.toteNumber, pickupItemEntity.toteNumber)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public final int hashCode() {
        // sku and toteNumber are both dereferenced directly, so both must be non-null. The three
        // ints are each folded in by 31, and the tote hash is added last without a factor.
        return this.toteNumber.hashCode() + (((StringUtils.combineHash(this.sku.hashCode() * 31, 31, this.description) + this.quantityToPickup) * 31 + this.quantityPickedUp) * 31 + this.unitSize) * 31;

    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("PickupItemEntity(sku=");
        stringBuilder.append(this.sku);
        stringBuilder.append(", description=");
        stringBuilder.append(this.description);
        stringBuilder.append(", quantityToPickup=");
        stringBuilder.append(this.quantityToPickup);
        stringBuilder.append(", quantityPickedUp=");
        stringBuilder.append(this.quantityPickedUp);
        stringBuilder.append(", unitSize=");
        stringBuilder.append(this.unitSize);
        stringBuilder.append(", toteNumber=");
        return StringUtils.appendAndBuild(stringBuilder, this.toteNumber, ")");
    }
}
