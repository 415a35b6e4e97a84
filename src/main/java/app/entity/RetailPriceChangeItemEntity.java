/*
 * Records a retail price set for a price book item at a location, with a change date. Its id is a
 * nullable Integer, and changeState, a Visibility, is its only mutable field. equals and hashCode
 * include all seven fields, id and changeState among them, using null-safe checks for id and
 * dateChanged.
 */
package app.entity;

import kotlin.jvm.internal.Intrinsics;

public final class RetailPriceChangeItemEntity {
    /**
     * Boxed so that it can be null. A null id hashes as 0, and areEqual treats two null ids as
     * equal.
     */
    public final Integer id;

    public final long itemId;
    public final long pricebookItemId;
    /**
     * Location reference
     */
    public final int locationId;

    public final int retailPrice;

    /**
     * Because this field feeds equals and hashCode, it must not be changed while the entity is
     * held in a hash-based set or used as a map key.
     */
    public Visibility changeState;
    public final String dateChanged;

    public RetailPriceChangeItemEntity(
        Integer id,
        long itemId,
        long pricebookItemId,
        int locationId,
        int retailPrice,
        Visibility changeState,
        String dateChanged
    ) {
        this.id = id;
        this.itemId = itemId;
        this.pricebookItemId = pricebookItemId;
        this.locationId = locationId;
        this.retailPrice = retailPrice;
        this.changeState = changeState;
        this.dateChanged = dateChanged;
    }

    @Override
    public String toString() {
        return "RetailPriceChangeItemEntity(" + "id=" + this.id + ", " + "itemId=" + this.itemId + ", " + "pricebookItemId=" + this.pricebookItemId + ", " + "locationId=" + this.locationId + ", " + "retailPrice=" + this.retailPrice + ", " + "changeState=" + this.changeState + ", " + "dateChanged=" + this.dateChanged + ')';
    }

    @Override
    public int hashCode() {
        Integer id = this.id;
        // A null id contributes 0. The longs are then folded by XOR of their halves, and each step
        // is multiplied by 31.
        int result = (id == null ? 0 : id.hashCode()) * 31;
        long itemId = this.itemId;
        long pricebookItemId = this.pricebookItemId;
        result = ((((result + (int)(itemId ^ itemId >>> 32)) * 31 + (int)(pricebookItemId ^ pricebookItemId >>> 32)) * 31
                + this.locationId) * 31 + this.retailPrice) * 31;
        // changeState is dereferenced here, so it is expected to be non-null when hashing.
        result = (this.changeState.hashCode() + result) * 31;
        String dateChanged = this.dateChanged;
        // A null dateChanged contributes 0 as the final term.
        return result + (dateChanged != null ? dateChanged.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof RetailPriceChangeItemEntity) {
                RetailPriceChangeItemEntity that = (RetailPriceChangeItemEntity)other;
                if(!Intrinsics.areEqual(this.id, that.id)) {
                    return false;
                } else if(this.itemId != that.itemId) {
                    return false;
                } else if(this.pricebookItemId != that.pricebookItemId) {
                    return false;
                } else if(this.locationId != that.locationId) {
                    return false;
                } else if(this.retailPrice != that.retailPrice) {
                    return false;
                } else if(!Intrinsics.areEqual(this.changeState, that.changeState)) {
                    return false;
                } else if(!Intrinsics.areEqual(this.dateChanged, that.dateChanged)) {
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
