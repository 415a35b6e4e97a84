/*
 * Sized list entry for a newly added item. It holds the new-item record, its optional pricebook
 * match, the section start and a flag named isBcItemAvailable, with value equality over all four.
 */
package app.inventory4;

import app.entity.PricebookItemEntity;
import app.newitem.NewItemEntity;

import kotlin.jvm.internal.Intrinsics;

public final class NewItem extends SizedItem {
    public final NewItemEntity newItemEntity;
    public final PricebookItemEntity pricebookItemEntity;
    public final int sectionFirstPosition;
    public final boolean isBcItemAvailable;

    public NewItem(NewItemEntity newItemEntity, PricebookItemEntity pricebookItemEntity, int sectionFirstPosition, boolean isBcItemAvailable) {
        // Passes 1 as SizedItem's second argument, where Category passes 0.
        super(sectionFirstPosition, 1);
        this.newItemEntity = newItemEntity;
        this.pricebookItemEntity = pricebookItemEntity;
        this.sectionFirstPosition = sectionFirstPosition;
        this.isBcItemAvailable = isBcItemAvailable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewItem)) {
            return false;
        }
        NewItem newItem = (NewItem) obj;
        // Both entities compare with their own equals, and a null pricebook entity on both sides
        // counts as equal.
        return Intrinsics.areEqual(this.newItemEntity, newItem.newItemEntity) && Intrinsics.areEqual(this.pricebookItemEntity, newItem.pricebookItemEntity) && this.sectionFirstPosition == newItem.sectionFirstPosition && this.isBcItemAvailable == newItem.isBcItemAvailable;
    }

    public final int hashCode() {
        // newItemEntity is hashed directly and must be non-null, while a missing
        // pricebookItemEntity adds 0. The flag then adds 1231 or 1237, as Boolean.hashCode does.
        int hashCode = this.newItemEntity.hashCode() * 31;
        PricebookItemEntity pricebookItemEntity = this.pricebookItemEntity;
        return ((((hashCode + (pricebookItemEntity == null ? 0 : pricebookItemEntity.hashCode())) * 31) + this.sectionFirstPosition) * 31) + (this.isBcItemAvailable ? 1231 : 1237);
    }

    public final String toString() {
        return "NewItem(newItemEntity=" + this.newItemEntity + ", pricebookItemEntity=" + this.pricebookItemEntity + ", sectionFirstPosition=" + this.sectionFirstPosition + ", isBcItemAvailable=" + this.isBcItemAvailable + ")";
    }
}
