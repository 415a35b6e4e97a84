/*
 * Immutable row for an item to pick up. It holds the position of its section's first row, title,
 * sku, quantity, unit size and optional images. Equality and hash both cover all six fields in
 * that order, so two rows match only when every field does.
 */
package app.inventory4;

import text.StringUtils;

import kotlin.jvm.internal.Intrinsics;

import app.entity.ItemImagesEntity;

public final class ToPickUpItem extends PositionedItem2 {
    public final int sectionFirstPosition;
    public final String title;
    public final String sku;
    public final int qtyToPickUp;
    public final int unitSize;
    public final ItemImagesEntity itemImagesEntity;

    public ToPickUpItem(int i, String str, String str2, int i2, int i3, ItemImagesEntity itemImagesEntity) {
        // The same int goes both to PositionedItem2 and to sectionFirstPosition. A null title or
        // sku throws at once, but itemImagesEntity may be null.
        super(i);
        Intrinsics.checkNotNullParameter(str, "title");
        Intrinsics.checkNotNullParameter(str2, "sku");
        this.sectionFirstPosition = i;
        this.title = str;
        this.sku = str2;
        this.qtyToPickUp = i2;
        this.unitSize = i3;
        this.itemImagesEntity = itemImagesEntity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToPickUpItem)) {
            return false;
        }
        ToPickUpItem toPickUpItem = (ToPickUpItem) obj;
        if (this.sectionFirstPosition != toPickUpItem.sectionFirstPosition) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, toPickUpItem.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sku, toPickUpItem.sku)) {
            return false;
        }
        if (this.qtyToPickUp != toPickUpItem.qtyToPickUp) {
            return false;
        }
        // areEqual treats two null image entities as equal.
        return this.unitSize == toPickUpItem.unitSize && Intrinsics.areEqual(this.itemImagesEntity, toPickUpItem.itemImagesEntity);
    }

    @Override
    public final int hashCode() {
        // The fields are folded in declaration order, multiplying by 31 between steps. For
        // example, if the string steps give 10, with qtyToPickUp 2 and unitSize 6, then
        // ((10+2)*31+6)*31 = 11718.
        int hash = ((StringUtils.hashWithString(StringUtils.hashWithString(this.sectionFirstPosition * 31, 31, this.title), 31, this.sku) + this.qtyToPickUp) * 31 + this.unitSize) * 31;
        ItemImagesEntity itemImagesEntity = this.itemImagesEntity;
        // A null itemImagesEntity adds 0, so a row without images hashes to 11718 in that example.
        return hash + (itemImagesEntity == null ? 0 : itemImagesEntity.hashCode());
    }

    @Override
    public final String toString() {
        return "ToPickUpItem(sectionFirstPosition=" + this.sectionFirstPosition + ", title=" + this.title + ", sku=" + this.sku + ", qtyToPickUp=" + this.qtyToPickUp + ", unitSize=" + this.unitSize + ", itemImagesEntity=" + this.itemImagesEntity + ")";
    }
}
