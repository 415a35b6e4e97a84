package app.inventory4;

import kotlin.jvm.internal.Intrinsics;

import app.entity.ItemImagesEntity;

/**
 * Represents a known shortage line item in the inventory.
 *
 * @property position The position of the item.
 * @property title The title of the item.
 * @property sku The SKU of the item.
 * @property qtyShipped The quantity shipped.
 * @property qtyOrdered The quantity ordered.
 * @property unitSize The unit size of the item.
 * @property itemImagesEntity The associated image entity, if any.
 */
public final class KnownShortageLineItem {

    /**
     * The position of the item.
     */
    public final int position;
    /**
     * The title of the item.
     */
    public final String title;
    /**
     * The SKU of the item.
     */
    public final String sku;
    /**
     * The quantity shipped.
     */
    public final int qtyShipped;
    /**
     * The quantity ordered.
     */
    public final int qtyOrdered;
    /**
     * The unit size of the item.
     */
    public final int unitSize;
    /**
     * The associated image entity, if any.
     */
    public final ItemImagesEntity itemImagesEntity;

    /**
     * Constructs a new {@code KnownShortageLineItem} with the given details.
     *
     * @param position The position of the item
     * @param title The title of the item
     * @param sku The SKU of the item
     * @param qtyShipped The quantity shipped
     * @param qtyOrdered The quantity ordered
     * @param unitSize The unit size of the item
     * @param itemImagesEntity The associated image entity, if any
     *
     * @throws NullPointerException If {@code title} or {@code sku} is null
     */
    public KnownShortageLineItem(int position, String title, String sku, int qtyShipped, int qtyOrdered, int unitSize,
                                 ItemImagesEntity itemImagesEntity) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(sku, "sku");
        // The quantities and position are stored as given, with no range check, and
        // itemImagesEntity may be null.
        this.position = position;
        this.title = title;
        this.sku = sku;
        this.qtyShipped = qtyShipped;
        this.qtyOrdered = qtyOrdered;
        this.unitSize = unitSize;
        this.itemImagesEntity = itemImagesEntity;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // All seven fields take part, in the same order hashCode uses them, so equal items always
        // hash alike.
        if (!(o instanceof KnownShortageLineItem knownShortageLineItem)) return false;

        if (this.position != knownShortageLineItem.position) return false;
        if (!Intrinsics.areEqual(this.title, knownShortageLineItem.title)) return false;
        if (!Intrinsics.areEqual(this.sku, knownShortageLineItem.sku)) return false;
        if (this.qtyShipped != knownShortageLineItem.qtyShipped) return false;
        if (this.qtyOrdered != knownShortageLineItem.qtyOrdered) return false;
        if (this.unitSize != knownShortageLineItem.unitSize) return false;
        if (!Intrinsics.areEqual(this.itemImagesEntity, knownShortageLineItem.itemImagesEntity)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = this.position;
        // title and sku are dereferenced here, so hashCode depends on them being non-null.
        result = 31 * result + this.title.hashCode();
        result = 31 * result + this.sku.hashCode();
        result = 31 * result + this.qtyShipped;
        result = 31 * result + this.qtyOrdered;
        result = 31 * result + this.unitSize;
        // A missing image contributes 0 to the final term.
        result = 31 * result + (this.itemImagesEntity == null ? 0 : this.itemImagesEntity.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "KnownShortageLineItem(position=" + this.position + ", title="
                + this.title + ", sku=" + this.sku + ", qtyShipped="
                + this.qtyShipped + ", qtyOrdered=" + this.qtyOrdered
                + ", unitSize=" + this.unitSize + ", itemImagesEntity="
                + this.itemImagesEntity + ")";
    }
}
