/*
 * Holds one line of a promo offer: promo identifiers and an ordered quantity, plus pricing and
 * catalog fields copied from a PricebookItemEntity. copyFrom, and process, which only delegates to
 * it, overwrite the pricing fields, and the Calculable getters then hand cost, srp, allowance and
 * unitSize to callers that compute with them. getDisplayNumber picks which number labels the line,
 * and toString lists every field.
 */
package melremex;

import android.text.TextUtils;

import app.entity.PricebookItemEntity;

import model.Calculable;

import text.StringUtils;

public final class MelreMexItem implements Calculable {
    public int entryId;
    public int melreMexId;
    public String dealNumber;

    /**
     * The item description
     */
    public String itemDescription;
    /**
     * cost, srp, allowance and unitSize stay at zero or their directly set values until copyFrom
     * receives a non-null entity.
     */
    public int cost;
    public int srp;
    public int unitSize;
    public int quantity;
    /**
     * MelreMex.getMasterItems keeps only items that have this set.
     */
    public boolean isMasterItem;
    public String sku;
    public long itemId;
    public String upc;
    public String upc2;
    public String sellSize;
    public int minOrderQuantity;
    public int bcMinOrderQuantity;
    /**
     * flag to indicate a deal number not in the pricebook
     */
    public boolean isNonPricebookItem;

    public int nacsCategoryId;
    public int nacsSubCategoryId;

    public int allowance;
    public String allowanceValidFrom;
    public String allowanceValidTo;


    public String prebookNumber;
    /**
     * Returns the prebook number when one is set, otherwise the deal number.
     */
    public final String getDisplayNumber() {
        // TextUtils.isEmpty treats null and empty alike, so a prebookNumber of either kind falls
        // back to dealNumber, which may itself be null.
        return TextUtils.isEmpty(this.prebookNumber) ? (this.dealNumber) : (this.prebookNumber);
    }

    /**
     * A null entity is a no-op that leaves every field as it was. Only pricebook-derived fields
     * are overwritten. entryId, melreMexId, dealNumber, quantity, isMasterItem, sku and
     * prebookNumber keep their promo-specific values.
     */
    public final void copyFrom(PricebookItemEntity pricebookItemEntity) {
        if (pricebookItemEntity == null) {
            return;
        }
        itemId = pricebookItemEntity.itemId;
        itemDescription = pricebookItemEntity.description;
        cost = pricebookItemEntity.cost;
        // unitSize and sellSize are read through the entity's getters, while the other values are
        // read directly from its fields.
        unitSize = pricebookItemEntity.getUnitSize();
        upc = pricebookItemEntity.upc;
        upc2 = pricebookItemEntity.upc2;
        srp = pricebookItemEntity.srp;
        allowance = pricebookItemEntity.allowance;
        sellSize = pricebookItemEntity.getSellSize();
        minOrderQuantity = pricebookItemEntity.minOrderQuantity;
        bcMinOrderQuantity = pricebookItemEntity.bcMinOrderQuantity;
        nacsCategoryId = pricebookItemEntity.nacsCategoryId;
        nacsSubCategoryId = pricebookItemEntity.nacsSubcategoryId;
        // isNonPricebookItem is recomputed from isUnsaved on every copy, so a later copy can clear
        // it.
        isNonPricebookItem = pricebookItemEntity.isUnsaved();
        allowanceValidFrom = pricebookItemEntity.allowanceValidFrom;
        allowanceValidTo = pricebookItemEntity.allowanceValidTo;
    }

    @Override
    public final String toString() {
        // The label reads MelreMexItemEntity and prints entryId as "id". String fields are
        // wrapped in single quotes, and a null one appears as null inside them.
        StringBuilder builder = new StringBuilder("MelreMexItemEntity{id=");
        builder.append(this.entryId);
        builder.append(", melreMexId=");
        builder.append(this.melreMexId);
        builder.append(", dealNumber='");
        String dealNumber = this.dealNumber;
        builder.append(dealNumber);
        builder.append("', description='");
        builder.append(this.itemDescription);
        builder.append("', cost=");
        builder.append(this.cost);
        builder.append(", srp=");
        builder.append(this.srp);
        builder.append(", unitSize=");
        builder.append(this.unitSize);
        builder.append(", quantity=");
        builder.append(this.quantity);
        builder.append(", isMasterItem=");
        builder.append(this.isMasterItem);
        builder.append(", sku='");
        builder.append(this.sku);
        builder.append("', prebookNumber='");
        builder.append(this.prebookNumber);
        builder.append("', itemId=");
        builder.append(this.itemId);
        builder.append(", upc='");
        builder.append(this.upc);
        builder.append("', upc2='");
        builder.append(this.upc2);
        builder.append("', sellSize='");
        builder.append(this.sellSize);
        builder.append("', minOrderQuantity=");
        builder.append(this.minOrderQuantity);
        builder.append(", bcMinOrderQuantity=");
        builder.append(this.bcMinOrderQuantity);
        builder.append(", isNonPricebookItem=");
        builder.append(this.isNonPricebookItem);
        builder.append(", nacsCategoryId=");
        builder.append(this.nacsCategoryId);
        builder.append(", nacsSubCategoryId=");
        builder.append(this.nacsSubCategoryId);
        builder.append(", allowance=");
        builder.append(this.allowance);
        builder.append(", allowanceValidFrom='");
        builder.append(this.allowanceValidFrom);
        builder.append("', allowanceValidTo='");
        // appendAndToString finishes the text with allowanceValidTo followed by the closing quote
        // and brace.
        return StringUtils.appendAndToString(builder, this.allowanceValidTo, "'}");
    }

    /**
     * The Calculable getters return the stored fields unchanged, with no conversion or defaulting.
     */
    @Override
    public final int getCost() {
        return this.cost;
    }

    @Override
    public final int getSrp() {
        return this.srp;
    }

    @Override
    public final int getAllowance() {
        return this.allowance;
    }

    @Override
    public final int getUnitSize() {
        return this.unitSize;
    }

    /** copyFrom under the name the promo power rows call before showing the item's prices. */
    public final void process(PricebookItemEntity pricebookItemEntity) {
        copyFrom(pricebookItemEntity);
    }
}
