/*
 * Mutable price book item for a location. Its public fields are filled either field by field
 * (through the setters) or from an OrderItem. It satisfies BcCostCalculable, FilterPredicate and
 * NacsCategory through plain getters. The sentinels decide its state: an id of -1 or less means
 * unsaved, and a newItemId other than -1 means a new item. The no-argument and OrderItem
 * constructors set these sentinels, but the int constructor leaves them at 0. The derived getters
 * adjust for broken-case selection, a zero unit size and a null sell size.
 */
package app.entity;

import filter.FilterPredicate;
import filter.ItemFilter;
import app.menu.DayMath;
import model.BcCostCalculable;
import model.NacsCategory;
import app.order3.OrderItem;

/**
 * Pricebook item of a location.
 */
public final class PricebookItemEntity implements BcCostCalculable, FilterPredicate, NacsCategory {

    /**
     * -1 is the unsaved marker tested by isUnsaved. Saved rows carry their own id.
     */
    public long id;
    public long itemId;


    public int unitSize;
    public String sellSize;
    public int cost;
    public int srp;
    public boolean isBrokenCase;


    public int allowance;

    public int bcCost;

    public boolean isIllegal;

    public boolean isReturnable;

    public boolean isDiscontinued;

    public boolean isRestricted;

    public int locationId;
    /**
     * Treated as an each count: getAverageOrderQuantity returns it unchanged for broken case and
     * divides it by unitSize for cases.
     */
    public int a13WeekAverageOrderQuantity;


    public String sku;
    public String upc;
    public String upc2;

    public String description;

    public int nacsCategoryId;
    public int nacsSubcategoryId;
    public int wholesalerCategoryId;
    public String replacementSku, substituteSku;
    public String allowanceValidFrom;
    public int minOrderQuantity, bcMinOrderQuantity;


    public String caseLastOrderDate;
    public String eachLastOrderDate;
    public int caseLastOrderQuantity;
    public int eachLastOrderQuantity;
    public int reorderPoint;

    public int newItemId;
    public boolean isPerishable;
    public boolean isDairy;
    public int cgoDraftId;
    public ItemImagesEntity itemImages;

    /**
     * Starts as an unsaved item: id, itemId, category and draft sentinels are -1, unitSize is 1,
     * broken case is on, and the text fields are empty strings rather than null.
     */
    public PricebookItemEntity() {
        super();
        id = -1L;
        itemId = -1L;
        unitSize = 1;
        isBrokenCase = true;
        sku = "";
        upc = "";
        upc2 = "";
        description = "";
        nacsCategoryId = -1;
        nacsSubcategoryId = -1;
        newItemId = -1;
        cgoDraftId = -1;
    }

    // Leaves every field at its zero value.
    public PricebookItemEntity(int dummy) {
        // With everything at zero, id 0 counts as saved, newItemId 0 counts as a new item,
        // unitSize 0 reaches getUnitSize unchanged, and the strings are null.
        super();
    }

    /**
     * Maps the OrderItem to a PricebookItemEntity
     */
    public PricebookItemEntity(OrderItem orderItem) {
        // The defaults are set first and then overwritten from the OrderItem. id stays -1, so the
        // result is always unsaved. locationId, allowance, bcCost and the order history keep their
        // zero or null values.
        this.id = -1L;
        this.isBrokenCase = true;
        this.sku = "";
        this.upc = "";
        this.upc2 = "";
        this.description = "";
        this.nacsCategoryId = -1;
        this.nacsSubcategoryId = -1;
        this.newItemId = -1;
        this.cgoDraftId = -1;
        this.itemId = orderItem.itemId;
        this.unitSize = orderItem.unitSize;
        this.sellSize = orderItem.getSellSize();
        this.srp = orderItem.srp;
        this.cost = orderItem.cost;
        this.isReturnable = orderItem.isReturnable;
        this.sku = orderItem.sku;
        this.upc = orderItem.upc;
        this.upc2 = orderItem.upc2;
        // Broken-case ordering follows the order item's bcOrderingAvailable, replacing the default
        // of true.
        this.isBrokenCase = orderItem.bcOrderingAvailable;
        this.description = orderItem.description;
        this.nacsCategoryId = orderItem.nacsCategoryId;
        this.nacsSubcategoryId = orderItem.nacsSubcategoryId;
    }

    @Override public boolean accepts(ItemFilter filter) {
        // Filtering is delegated entirely to the filter's matchesInvoice check on this item.
        return filter.matchesInvoice(this);
    }

    /**
     * True if the item was ordered by the each or by the case within the last 91 days.
     */
    public boolean hasRecentOrder() {
        // Either unit is enough. A null date is skipped, and the 91-day bound is inclusive, so an
        // order exactly 91 days ago by DayMath.daysAgo still counts.
        return
            (eachLastOrderDate != null && DayMath.daysAgo(eachLastOrderDate) <= 91) ||
            (caseLastOrderDate != null && DayMath.daysAgo(caseLastOrderDate) <= 91);
    }
    /**
     * The 13-week average order quantity; unless broken case is selected,
     * it is divided by the unit size and rounded.
     */
    public int getAverageOrderQuantity(boolean bcIsSelected) {
        if (bcIsSelected) {
            return a13WeekAverageOrderQuantity;
        }
        // Rounds half up to whole cases, and returns 0 when unitSize is 0 to avoid dividing by
        // zero. With unitSize 12: average 30 gives (6+30)/12 = 3, average 29 gives 35/12 = 2, and
        // average 18 gives 24/12 = 2.
        return unitSize == 0? 0: (unitSize / 2 + a13WeekAverageOrderQuantity) / unitSize;
    }
    /** getAverageOrderQuantity under the name the pricing screens call. */
    public int getAverageWeeklyOrder(boolean bcIsSelected) {
        return getAverageOrderQuantity(bcIsSelected);
    }
    public int getLastOrderQuantity(boolean bcIsSelected) {
        // Broken case selected reads the each quantity; otherwise the case quantity.
        return bcIsSelected? eachLastOrderQuantity: caseLastOrderQuantity;
    }
    public String getSellSize() {
        // Never returns null: a missing sell size becomes an empty string.
        return sellSize == null? "": sellSize;
    }
    @Override public int getAllowance() {
        return allowance;
    }
    @Override public int getBcCost() {
        return bcCost;
    }
    @Override public int getCategoryName() {
        // Returns the NACS subcategory id, an int, not a text name.
        return nacsSubcategoryId;
    }
    @Override public int getNacsCategoryId() {
        return nacsCategoryId;
    }
    @Override public int getCost() {
        return cost;
    }
    @Override public int getSrp() {
        return srp;
    }
    /**
     * For example, an item built from an OrderItem with unitSize 0 reports 1. A saved item (id 0
     * or more) with unitSize 0 still reports 0.
     */
    @Override public int getUnitSize() {
        // an unsaved item with a unit size of 0 counts as 1
        return unitSize == 0 && isUnsaved()? 1: unitSize;
    }
    public boolean isUnitSizeOneFullCase() {
        // True only for a single-unit item that cannot be ordered by the each.
        return unitSize == 1 && !isBrokenCase;
    }

    /**
     * Items with an id of -1 or less are not saved.
     */
    public boolean isUnsaved() {
        return id <= -1;
    }

    public boolean hasNewItemId() {
        // -1 is the "none" value set by the constructors that set defaults. The zero-value
        // constructor leaves 0, which counts as having one.
        return newItemId != -1;
    }

    /** hasNewItemId and getSellSize under the names that the item details screen calls. */
    public boolean isNewItem() {
        return hasNewItemId();
    }

    public String getSellSizeText() {
        return getSellSize();
    }

    /** isUnsaved under the name the item details screen calls: no price book row stands behind it. */
    public boolean isSpecialItem() {
        return isUnsaved();
    }

    /** Whether the item comes one to a case (a case is a single each), for AppUtils.selectUnitType. */
    public boolean getPackType() {
        // Reads the raw unitSize, so an unsaved item with unitSize 0 gives false here even though
        // getUnitSize reports 1.
        return unitSize == 1;
    }

    @Override
    public String toString() {
        return "PricebookItemEntity{" +
            "id=" + id +
            ", itemId=" + itemId +
            ", unitSize=" + unitSize +
            ", sellSize='" + sellSize + '\'' +
            ", cost=" + cost +
            ", srp=" + srp +
            ", isBrokenCase=" + isBrokenCase +
            ", allowance=" + allowance +
            ", bcCost=" + bcCost +
            ", isIllegal=" + isIllegal +
            ", isReturnable=" + isReturnable +
            ", isDiscontinued=" + isDiscontinued +
            ", isRestricted=" + isRestricted +
            ", locationId=" + locationId +
            ", sku='" + sku + '\'' +
            ", upc='" + upc + '\'' +
            ", upc2='" + upc2 + '\'' +
            ", a13WeekAverageOrderQuantity=" + a13WeekAverageOrderQuantity +
            ", description='" + description + '\'' +
            ", minOrderQuantity=" + minOrderQuantity +
            ", bcMinOrderQuantity=" + bcMinOrderQuantity +
            ", nacsCategoryId=" + nacsCategoryId +
            ", nacsSubcategoryId=" + nacsSubcategoryId +
            ", wholesalerCategoryId=" + wholesalerCategoryId +
            ", replacementSku='" + replacementSku + '\'' +
            ", substituteSku='" + substituteSku + '\'' +
            ", allowanceValidFrom='" + allowanceValidFrom + '\'' +
            ", allowanceValidTo='" + allowanceValidTo + '\'' +
            ", caseLastOrderDate='" + caseLastOrderDate + '\'' +
            ", caseLastOrderQuantity=" + caseLastOrderQuantity +
            ", eachLastOrderDate='" + eachLastOrderDate + '\'' +
            ", eachLastOrderQuantity=" + eachLastOrderQuantity +
            ", reorderPoint=" + reorderPoint +
            ", newItemId=" + newItemId +
            ", isPerishable=" + isPerishable +
            ", isDairy=" + isDairy +
            ", cgoDraftId=" + cgoDraftId +
        '}';
    }

    /**
     * Declared after toString but included in its output. It stays null unless set through
     * setAllowanceValidTo.
     */
    public String allowanceValidTo;

    /**
     * upc under the name the smart set item loader reads it by (a smart set product's region is
     * its first barcode: OrderItem takes its upc from it, and the restock scan matches it).
     */
    public String getRegion() {
        return upc;
    }

    // the accessors the new items' merge into the price book (app.cache.NewItemsMapper) calls.
    public long getId() {
        return id;
    }
    /**
     * No validation: a value of -1 or less makes isUnsaved true again.
     */
    public void setId(long value) {
        this.id = value;
    }
    public long getItemId() {
        return itemId;
    }
    public void setItemId(long value) {
        this.itemId = value;
    }
    public String getSku() {
        return sku;
    }
    public void setSku(String value) {
        this.sku = value;
    }
    public String getUpc() {
        return upc;
    }
    public void setUpc(String value) {
        this.upc = value;
    }
    public String getUpc2() {
        return upc2;
    }
    public void setUpc2(String value) {
        this.upc2 = value;
    }
    public String getDescription() {
        return description;
    }
    public void setDescription(String value) {
        this.description = value;
    }
    public int getLocationId() {
        return locationId;
    }
    public void setLocationId(int value) {
        this.locationId = value;
    }
    public void setCost(int value) {
        this.cost = value;
    }
    public void setSrp(int value) {
        this.srp = value;
    }
    public void setAllowance(int value) {
        this.allowance = value;
    }
    public void setAllowanceValidFrom(String value) {
        this.allowanceValidFrom = value;
    }
    public void setAllowanceValidTo(String value) {
        this.allowanceValidTo = value;
    }
    public void setBrokenCase(boolean value) {
        this.isBrokenCase = value;
    }
    public void setNacsSubcategoryId(int value) {
        this.nacsSubcategoryId = value;
    }
    public void setCgoDraftId(int value) {
        this.cgoDraftId = value;
    }
    public void setNewItemId(int value) {
        this.newItemId = value;
    }
    /**
     * Accepts 0. getAverageOrderQuantity then returns 0, and getUnitSize returns 1 only while the
     * item is unsaved.
     */
    public void setUnitSize(int value) {
        this.unitSize = value;
    }
    public void setNacsCategoryId(int value) {
        this.nacsCategoryId = value;
    }
}
