/*
 * Mutable inventory line holding shipped and inventoried counts for cases and eaches, plus pricing
 * and codes. A value of -1 in itemId, locationId or lineId means unset. hasLineId, hasCounts and
 * isSingleUnit read these values, and calcCost and getCountFor return 0 for items without counts.
 */
package app.inventory5;

import android.text.TextUtils;

import app.entity.PricebookItemEntity;
import filter.FilterPredicate;
import filter.ItemFilter;

import java.util.ArrayList;

import model.BcCostCalculable;
import model.NacsCategory;
import model.Pricing;

public final class InventoryItemEntity implements  BcCostCalculable, FilterPredicate, NacsCategory {
    public int bcCost;
    public String brand;
    public int casesCount;
    public int casesInventoried;
    public int casesShipped;
    public String category;
    public int cost;
    public int nacsCategoryId;
    public int departmentId;
    public int eachesCount;
    public int eachesInventoried;
    public int eachesShipped;
    public ArrayList feeList;
    public boolean isAdjusted;
    public boolean isActive;
    public boolean isEachBased;
    public boolean isTaxable;
    public String itemCode;
    public String scannedCode;
    public long itemId;
    public long lineId;
    public int locationId;
    public int quantityCounted;
    public int quantityOnHand;
    public String skuCode;
    public int srp;
    public String upc;
    public int unitSize;

    /**
     * Returns departmentId, which the pricebook constructor fills from nacsSubcategoryId.
     */
    @Override
    public int getCategoryName() {
        return departmentId;
    }

        /**
         * The -1 values are what hasLineId and hasCounts test, so a fresh item has no line and no
         * counts.
         */
        public InventoryItemEntity() {
        itemId = -1;
        locationId = -1;
        lineId = -1;
        upc = "";
        itemCode = "";
        skuCode = "";
        unitSize = 1;
        feeList = new ArrayList<>();
    }

    public InventoryItemEntity(String str) {
        itemId = -1;
        locationId = -1;
        lineId = -1;
        upc = "";
        itemCode = "";
        skuCode = "";
        unitSize = 1;
        feeList = new ArrayList<>();
        scannedCode = str;
    }

    /**
     * Sets no field, so they keep their defaults: ids 0 rather than -1, codes and feeList null,
     * unitSize 0. hasLineId and hasCounts are therefore true.
     */
    public InventoryItemEntity(int i) {
    }

    @Override
    public int getSrp() {
        return srp;
    }

    @Override
    public int getCost() {
        return cost;
    }

    @Override
    public int getBcCost() {
        return bcCost;
    }

    @Override
    public int getAllowance() {
        // Always 0 for inventory items.
        return 0;
    }

    @Override
    public boolean accepts(ItemFilter itemFilter) {
        return itemFilter.matchesRecord(this);
    }

    @Override
    public int getUnitSize() {
        return unitSize;
    }

    @Override
    public int getNacsCategoryId() {
        return nacsCategoryId;
    }

    public boolean hasLineId() {
        // lineId 0 counts as a line; only negative ids do not.
        return lineId > -1;
    }

    public boolean hasShipped() {
        // For each-based items the answer depends only on isSingleUnit; for others, on at least
        // one case shipped.
        return isEachBased ? !isSingleUnit() : casesShipped > 0;
    }

    public boolean hasCounts() {
        // Needs a location and at least one non-negative inventoried count; both counts negative
        // means not counted.
        return locationId != -1 && (eachesInventoried >= 0 || casesInventoried >= 0);
    }

    public boolean isSingleUnit() {
        // Example: lineId 5 with unitSize 1 is single; unitSize 12 or lineId -1 is not.
        return (hasLineId() && unitSize == 1);
    }

    public int calcCost(int count, boolean countIsEaches) {
        if (!hasCounts()) {
            return 0;
        }
        // Example: 3 eaches at bcCost 150 cost 450; 3 cases at cost 1800 cost 5400.
        return count * (countIsEaches ? bcCost : cost);
    }

    public boolean matchesCode(String code) {
        // Null or empty codes never match; otherwise any of the three codes may match.
        return !TextUtils.isEmpty(code) && (code.equals(itemCode) || code.equals(skuCode) || code.equals(upc));
    }

    public int getCountFor(boolean isEachView) {
        if (!hasCounts()) {
            return 0;
        }
        return isEachView ? eachesInventoried : casesInventoried;
    }

            /**
             * Repeats the default values first, so fields the pricebook does not supply stay at
             * their unset markers.
             */
            public InventoryItemEntity(PricebookItemEntity pricebookItemEntity) {
        itemId = -1;
        locationId = -1;
        lineId = -1;
        upc = "";
        itemCode = "";
        skuCode = "";
        unitSize = 1;
        feeList = new ArrayList<>();
        // Field names cross over here: the pricebook itemId becomes lineId while itemId stays -1,
        // sku goes to upc, upc to itemCode, and upc2 goes to skuCode.
        lineId = pricebookItemEntity.itemId;
        upc = pricebookItemEntity.sku;
        itemCode = pricebookItemEntity.upc;
        skuCode = pricebookItemEntity.upc2;
        brand = pricebookItemEntity.description;
        srp = pricebookItemEntity.srp;
        unitSize = pricebookItemEntity.getUnitSize();
        category = pricebookItemEntity.getSellSize();
        // When isUnitSizeOneFullCase holds, case cost is 0 and each cost takes the whole pricebook
        // cost. Otherwise case cost is the pricebook cost and each cost comes from
        // Pricing.costPerUnit.
        cost = pricebookItemEntity.isUnitSizeOneFullCase() ? 0 : pricebookItemEntity.cost;
        bcCost = pricebookItemEntity.isUnitSizeOneFullCase() ? pricebookItemEntity.cost : Pricing.costPerUnit(pricebookItemEntity);
        // isActive takes isBrokenCase and isTaxable takes hasRecentOrder(), as assigned here.
        isActive = pricebookItemEntity.isBrokenCase;
        nacsCategoryId = pricebookItemEntity.nacsCategoryId;
        departmentId = pricebookItemEntity.nacsSubcategoryId;
        isTaxable = pricebookItemEntity.hasRecentOrder();
    }

    /** lineId under the name the physical inventory screen reads (the line the details screen opens). */
    public long getId() {
        return lineId;
    }
}
