/*
 * Sectioned row for one picked-up item. It holds the title, the SKU, the quantity to pick up, the
 * quantity picked up, the unit size and optional images. Equality, hashing and text cover all
 * seven values, so any change in a quantity gives an unequal row.
 */
package app.inventory4;

import text.StringUtils;

import app.entity.ItemImagesEntity;

import kotlin.jvm.internal.Intrinsics;


public final class PickedUpItem extends SectionedItem {
    public final int sectionFirstPosition;
    public final String title;
    public final String sku;
    public final int qtyToPickUp;
    public final int qtyPickedUp;
    public final int unitSize;
    public final ItemImagesEntity itemImagesEntity;

    public PickedUpItem(int sectionFirstPosition, String title, String sku, int qtyToPickUp, int qtyPickedUp, int unitSize, ItemImagesEntity itemImagesEntity) {
        // The superclass also stores the section start, under the same name as this class's field.
        super(sectionFirstPosition);
        // Title and SKU are rejected if null. itemImagesEntity is the only field allowed to be
        // null.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(sku, "sku");
        this.sectionFirstPosition = sectionFirstPosition;
        this.title = title;
        this.sku = sku;
        this.qtyToPickUp = qtyToPickUp;
        this.qtyPickedUp = qtyPickedUp;
        this.unitSize = unitSize;
        this.itemImagesEntity = itemImagesEntity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PickedUpItem)) {
            return false;
        }
        PickedUpItem pickedUpItem = (PickedUpItem) obj;
        return this.sectionFirstPosition == pickedUpItem.sectionFirstPosition && Intrinsics.areEqual(this.title, pickedUpItem.title) && Intrinsics.areEqual(this.sku, pickedUpItem.sku) && this.qtyToPickUp == pickedUpItem.qtyToPickUp && this.qtyPickedUp == pickedUpItem.qtyPickedUp && this.unitSize == pickedUpItem.unitSize && Intrinsics.areEqual(this.itemImagesEntity, pickedUpItem.itemImagesEntity);
    }

    @Override
    public final int hashCode() {
        // Chains the section start, then title and SKU through combineHash, then the three
        // integers, multiplying by 31 at each step.
        int hash = (((((StringUtils.combineHash(StringUtils.combineHash(this.sectionFirstPosition * 31, 31, this.title), 31, this.sku) + this.qtyToPickUp) * 31) + this.qtyPickedUp) * 31) + this.unitSize) * 31;
        ItemImagesEntity itemImagesEntity = this.itemImagesEntity;
        // An item without images adds 0 to the hash.
        return hash + (itemImagesEntity == null ? 0 : itemImagesEntity.hashCode());
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("PickedUpItem(sectionFirstPosition=");
        sb2.append(this.sectionFirstPosition);
        sb2.append(", title=");
        sb2.append(this.title);
        sb2.append(", sku=");
        sb2.append(this.sku);
        sb2.append(", qtyToPickUp=");
        sb2.append(this.qtyToPickUp);
        sb2.append(", qtyPickedUp=");
        sb2.append(this.qtyPickedUp);
        sb2.append(", unitSize=");
        sb2.append(this.unitSize);
        sb2.append(", itemImagesEntity=");
        sb2.append(this.itemImagesEntity);
        sb2.append(")");
        return sb2.toString();
    }
}
