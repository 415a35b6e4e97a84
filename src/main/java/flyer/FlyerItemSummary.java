/*
 * Mutable per-item record. updateFrom fills its price book fields from a PricebookItemEntity and
 * adds to a running allowance total. getDisplayName returns the item's name, falling back to its
 * sku.
 */
package flyer;

import android.text.TextUtils;

import app.entity.PricebookItemEntity;

public final class FlyerItemSummary {

    public void updateFrom(PricebookItemEntity pricebookItemEntity) {
        // A null entity, or one whose isUnsaved returns true, leaves every field untouched,
        // including hasItemData.
        if (pricebookItemEntity != null && !pricebookItemEntity.isUnsaved()) {
            this.itemId = pricebookItemEntity.itemId;
            this.sku = pricebookItemEntity.sku;
            upc = pricebookItemEntity.upc;
            this.upc2 = pricebookItemEntity.upc2;
            this.description = pricebookItemEntity.description;
            this.unitSize = pricebookItemEntity.getUnitSize();
            this.sellSize = pricebookItemEntity.getSellSize();
            this.srp = pricebookItemEntity.srp;
            this.nacsCategoryId = pricebookItemEntity.nacsCategoryId;
            this.nacsSubcategoryId = pricebookItemEntity.nacsSubcategoryId;
            // costDiff uses the allowance total from before this call's allowance is added. With
            // cost 100, totalAllowance 10 and allowance 5, costDiff is 90 and the new total is 15;
            // moving the next assignment first would give 85.
            this.costDiff = pricebookItemEntity.cost - this.totalAllowance;
            this.hasItemData = true;
            // Every accepted call adds to the total, so calling twice with the same entity counts
            // its allowance twice.
            this.totalAllowance = this.totalAllowance + pricebookItemEntity.allowance;
        }
    }

    public String getDisplayName() {
        // TextUtils.isEmpty treats both null and "" as empty, so either one falls back to sku.
        return TextUtils.isEmpty(this.name) ? this.sku : this.name;
    }

    public int nacsCategoryId;

    public int nacsSubcategoryId;

    public long itemId;

    public int count;

    public int totalAllowance;

    public String description;

    public int sequence;

    public String sellSize;

    public String sku;

    public String name;

    public String upc;

    public String upc2;

    public int unitSize;

    public int srp;

    public int costDiff;

    public boolean hasItemData;

    public boolean isAvailable;

    // A flyer item row's columns (flyer_items) and list placement, as CursorEntityMapper reads
    // them for FlyerItemQuery.
    public int flyerItemId;
    public int quantity;
    public boolean isEditable;
    public int allowance;
    public int cost;
    public String prebookSku;
    public long referenceId;
    public String title;
    public String subtitle;
    public int orderedQuantity;
    public int sectionIndex;
    public int slotIndex;

}
