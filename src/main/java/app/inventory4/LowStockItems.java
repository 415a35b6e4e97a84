/*
 * Immutable row pairing a pricebook item with its stock level, an optional image and an optional
 * replenishment date as text. The constructor stores all four values as given, without null
 * checks.
 */
package app.inventory4;

import kotlin.jvm.internal.Intrinsics;

import app.entity.PricebookItemEntity;
import app.entity.StockLevel;
import app.entity.ItemImagesEntity;

public final class LowStockItems {
    public final PricebookItemEntity pricebookItemEntity;
    public final StockLevel stockLevelType;
    public final ItemImagesEntity itemImage;
    public final String replenishmentDate;

    public LowStockItems(PricebookItemEntity pricebookItemEntity, StockLevel stockLevel, ItemImagesEntity itemImagesEntity, String str) {
        this.pricebookItemEntity = pricebookItemEntity;
        this.stockLevelType = stockLevel;
        this.itemImage = itemImagesEntity;
        this.replenishmentDate = str;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LowStockItems)) {
            return false;
        }
        LowStockItems lowStockItems = (LowStockItems) obj;
        if (!Intrinsics.areEqual(this.pricebookItemEntity, lowStockItems.pricebookItemEntity)) {
            return false;
        }
        // stockLevelType is compared with ==, by reference, unlike the other fields.
        if (this.stockLevelType != lowStockItems.stockLevelType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemImage, lowStockItems.itemImage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.replenishmentDate, lowStockItems.replenishmentDate)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // pricebookItemEntity and stockLevelType are hashed without null checks, so both must be
        // set for hashCode to succeed, even though equals alone would accept nulls there.
        int iHashCode = ((this.pricebookItemEntity.hashCode() * 31) + this.stockLevelType.hashCode()) * 31;
        ItemImagesEntity itemImagesEntity = this.itemImage;
        // itemImage and replenishmentDate are optional and contribute 0 when null; for example,
        // both null give ((p * 31 + s) * 31 + 0) * 31 + 0.
        int iHashCode2 = (iHashCode + (itemImagesEntity == null ? 0 : itemImagesEntity.hashCode())) * 31;
        String str = this.replenishmentDate;
        return iHashCode2 + (str != null ? str.hashCode() : 0);
    }

    public String toString() {
        return "LowStockItems(pricebookItemEntity=" + this.pricebookItemEntity + ", stockLevelType=" + this.stockLevelType + ", itemImage=" + this.itemImage + ", replenishmentDate=" + this.replenishmentDate + ")";
    }
}
