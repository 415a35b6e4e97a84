/*
 * Holds one line of an order as a mutable record of public fields. It can be filled from a price
 * book entity, from a catalog product, from another OrderItem, or left at the defaults. The entity
 * and product constructors chain to the no-argument constructor first, so any field they don't set
 * keeps the -1 ids and empty strings it puts there. Cost and allowance depend on the selling unit,
 * so the two-argument constructors work them out again after setting isBc. Identity for equals and
 * hashCode rests on isBc plus itemId, and falls back to the record id only when neither side has
 * an itemId.
 */
package app.order3;

import units.OrderItemUnits;
import app.entity.PricebookItemEntity;
import app.money.SellUnit;
import catalog.Product;
import filter.FilterPredicate;
import filter.ItemFilter;
import java.util.Objects;
import model.Calculable;
import model.NacsCategory;
import model.Pricing;

public final class OrderItem implements Calculable, FilterPredicate, NacsCategory, Cloneable {
    /**
     * Record id, -1 until assigned; equals compares it only when both items have itemId -1.
     */
    public long id;
    /**
     * -1 marks an item with no itemId: hasNoItemId tests for exactly -1, while hasItemId tests for
     * any value above -1.
     */
    public long itemId;
    public long orderId;
    public int unitSize;
    public boolean isEditableItem;
    public boolean isBc;
    public boolean isDiscontinued;
    public boolean isIllegal;
    public boolean isRestricted;
    public boolean bcOrderingAvailable;
    public boolean isReturnable;
    public int quantity;
    public int cost;
    public int srp;
    public int allowance;
    public int flyerItemId;
    public int smartSetItemId;
    public int melreMexItemId;
    public int nacsCategoryId;
    public int nacsSubcategoryId;
    public int minOrderQuantity;
    public int bcMinOrderQuantity;
    public int newItemId;
    public int reorderPoint;
    public int parLevelQuantity;
    public int qoh;
    public int bcQoh;
    public String upc;
    public String upc2;
    public String sku;
    public String sellSize;
    public String description;
    public String returnReasonCode;
    public String replacementSku;
    public String substituteSku;
    public String allowanceValidFrom;
    public String allowanceValidTo;
    public String toteNumber;
    public String sealId1;
    public String sealId2;

    /**
     * No constructor sets isReplacement or barcode, so they stay false and null unless assigned
     * directly.
     */
    public boolean isReplacement;
    public String barcode;
    /**
     * Nested item that toString prints; clone shares it with the copy instead of copying it.
     */
    public OrderItem alternativeEntity;

    /**
     * Sets the sentinel defaults that every chaining constructor starts from; quantity, cost, srp
     * and allowance stay 0, and every string not set here stays null.
     */
    public OrderItem() {
        this.id = -1;
        this.itemId = -1;
        this.orderId = -1;
        this.unitSize = 1;
        this.isBc = false;
        this.sku = "";
        this.upc = "";
        this.upc2 = "";
        this.description = "";
        this.flyerItemId = -1;
        this.smartSetItemId = -1;
        this.melreMexItemId = -1;
        this.newItemId = -1;
        this.nacsCategoryId = -1;
        this.nacsSubcategoryId = -1;
        this.isEditableItem = true;
    }

    public OrderItem(PricebookItemEntity item) {
        this();
        // A null entity leaves the defaults. This return only leaves this constructor, so the
        // two-argument entity constructor must check for null again.
        if (item == null) return;

        this.isEditableItem = true;
        this.isIllegal = item.isIllegal;
        this.isReturnable = item.isReturnable;
        this.isDiscontinued = item.isDiscontinued;
        this.isRestricted = item.isRestricted;

        this.itemId = item.itemId;
        this.newItemId = item.newItemId;

        this.isBc = item.isBrokenCase;
        this.unitSize = item.getUnitSize();

        this.sellSize = item.getSellSize();

        // An entity flagged isBrokenCase takes its cost and allowance from Pricing instead of from
        // its own cost and allowance fields.
        this.cost = item.isBrokenCase ? Pricing.effectiveCost(item) : item.cost;
        this.srp = item.srp;
        this.allowance = item.isBrokenCase ? Pricing.allowancePerUnit(item) : item.allowance;

        this.upc = item.upc;
        this.upc2 = item.upc2;
        this.sku = item.sku;
        this.description = item.description;
        this.minOrderQuantity = item.minOrderQuantity;
        this.bcMinOrderQuantity = item.bcMinOrderQuantity;
        this.nacsCategoryId = item.nacsCategoryId;
        this.nacsSubcategoryId = item.nacsSubcategoryId;
        this.replacementSku = item.replacementSku;
        this.substituteSku = item.substituteSku;

        this.allowanceValidFrom = item.allowanceValidFrom;
        this.allowanceValidTo = item.allowanceValidTo;

        // bcOrderingAvailable follows isBrokenCase, so for an entity with unitSize 1, isSingleUnit
        // is true only when the entity is not flagged isBrokenCase.
        this.bcOrderingAvailable = item.isBrokenCase;
        this.reorderPoint = item.reorderPoint;
    }

    public OrderItem(Product product) {
        this();

        // A null product throws at this first read. itemId, upc, upc2, nacsCategoryId,
        // nacsSubcategoryId, allowanceValidFrom and allowanceValidTo come from expiresAt, region,
        // currency, quantity, limit, category and type respectively.
        this.itemId = product.expiresAt;
        this.unitSize = product.unitSize;
        this.sellSize = product.title;
        this.srp = product.srp;
        this.sku = product.sku;
        this.upc = product.region;
        this.upc2 = product.currency;
        this.description = product.getDisplayName();

        this.smartSetItemId = product.id;
        this.nacsCategoryId = product.quantity;
        this.nacsSubcategoryId = product.limit;
        this.bcOrderingAvailable = product.isSubscription;

        this.allowanceValidFrom = product.category;
        this.allowanceValidTo = product.type;

        // Runs after the fields above are set, because sellUnitOf is given this. isBc is still
        // false at this point, so the two-argument product constructor makes the choice again once
        // isBc is set.
        if (OrderItemUnits.sellUnitOf(this) == SellUnit.CASE) {
            this.cost = product.cost;
            this.allowance = product.allowance;
        } else {
            this.cost = product.getBcCost();
            this.allowance = Pricing.allowancePerUnit(product);
        }
    }

    public OrderItem(Product product, boolean isBc) {
        this(product);
        this.isBc = isBc;
        // Repeats the choice made by the one-argument constructor, which ran with isBc false, so
        // cost and allowance now follow the given flag.
        if (OrderItemUnits.sellUnitOf(this) == SellUnit.CASE) {
            this.cost = product.cost;
            this.allowance = product.allowance;
        } else {
            this.cost = product.getBcCost();
            this.allowance = Pricing.allowancePerUnit(product);
        }
    }

    public OrderItem(PricebookItemEntity item, boolean isBc) {
        this(item);
        // With a null entity this returns before isBc is set, so isBc stays false.
        if (item == null) return;

        this.isBc = isBc;
        // The given isBc replaces item.isBrokenCase when choosing cost and allowance, but
        // bcOrderingAvailable still follows item.isBrokenCase.
        this.cost = isBc ? Pricing.effectiveCost(item) : item.cost;
        this.allowance = isBc ? Pricing.allowancePerUnit(item) : item.allowance;
    }

    /**
     * A null source leaves the defaults. melreMexItemId, isReplacement, barcode and
     * alternativeEntity are not copied and keep their defaults.
     */
    public OrderItem(OrderItem other) {
        this();
        if (other == null) return;

        this.id = other.id;

        this.isIllegal = other.isIllegal;
        this.isEditableItem = other.isEditableItem;
        this.isReturnable = other.isReturnable;
        this.isDiscontinued = other.isDiscontinued;
        this.isRestricted = other.isRestricted;

        this.itemId = other.itemId;
        this.newItemId = other.newItemId;
        this.orderId = other.orderId;
        this.isBc = other.isBc;
        this.quantity = other.quantity;
        this.unitSize = other.unitSize;
        // getSellSize turns a null sellSize into an empty string, so the copy never holds null
        // here.
        this.sellSize = other.getSellSize();

        this.cost = other.cost;
        this.srp = other.srp;
        this.allowance = other.allowance;
        this.flyerItemId = other.flyerItemId;
        this.returnReasonCode = other.returnReasonCode;
        this.sku = other.sku;
        this.upc = other.upc;
        this.upc2 = other.upc2;
        this.description = other.description;
        this.minOrderQuantity = other.minOrderQuantity;
        this.bcMinOrderQuantity = other.bcMinOrderQuantity;
        this.nacsCategoryId = other.nacsCategoryId;
        this.nacsSubcategoryId = other.nacsSubcategoryId;
        this.replacementSku = other.replacementSku;
        this.substituteSku = other.substituteSku;

        this.allowanceValidFrom = other.allowanceValidFrom;
        this.allowanceValidTo = other.allowanceValidTo;

        this.bcOrderingAvailable = other.bcOrderingAvailable;
        this.reorderPoint = other.reorderPoint;
        this.parLevelQuantity = other.parLevelQuantity;
        this.qoh = other.qoh;
        this.bcQoh = other.bcQoh;
        this.toteNumber = other.toteNumber;

        this.sealId1 = other.sealId1;
        this.sealId2 = other.sealId2;

        this.smartSetItemId = other.smartSetItemId;
    }

    /**
     * Leaves every field at its Java default instead of the usual -1 / empty values.
     */
    public OrderItem(int unused) {
    }

    /**
     * The category value returned is the subcategory id, not nacsCategoryId.
     */
    @Override public int getCategoryName() {
        return nacsSubcategoryId;
    }

    /**
     * This is not the exact opposite of hasNoItemId for other negative values: itemId -5 gives
     * false here and also false from hasNoItemId.
     */
    public boolean hasItemId() {
        return itemId > -1;
    }

    /** An item of the price book (it has an item id); the prices of others may still change. */
    public boolean isPriceBookItem() {
        return hasItemId();
    }

    public boolean hasNewItemId() {
        return newItemId != -1;
    }

    /**
     * Checks if equal by itemId, or by record id
     */
    @Override public boolean equals(Object obj) {
        // Both sides must match on isBc. If both have itemId -1, the record ids decide, so two
        // unsaved lines with id 5 are equal. Otherwise the itemIds decide, so lines with itemId 42
        // but ids 5 and 9 are equal. This agrees with hashCode, because equal items always share
        // itemId and isBc.
        if (obj instanceof OrderItem) {
            OrderItem orderItem = (OrderItem) obj;
            if (hasNoItemId() && orderItem.hasNoItemId()) {
                return isBc == orderItem.isBc && id == orderItem.id;
            } else {
                return isBc == orderItem.isBc && itemId == orderItem.itemId;
            }
        }
        return false;
    }

    @Override public int getCost() {
        return cost;
    }

    @Override public int getSrp() {
        return srp;
    }

    @Override public int getAllowance() {
        return allowance;
    }

    @Override public int getNacsCategoryId() {
        return nacsCategoryId;
    }

    /**
     * The match is left entirely to the filter's vendor check; a null filter throws.
     */
    @Override public boolean accepts(ItemFilter filter) {
        return filter.matchesVendor(this);
    }

    /**
     * Example: unitSize 1 with bcOrderingAvailable false gives true, while unitSize 12, or
     * unitSize 1 with bcOrderingAvailable true, gives false.
     */
    public boolean isSingleUnit() {
        return unitSize == 1 && !bcOrderingAvailable;
    }

    @Override public Object clone() {
        try {
            // Object.clone makes a shallow copy because the class implements Cloneable, so strings
            // and alternativeEntity are shared with the source.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return new OrderItem(this);
        }
    }

    @Override public int hashCode() {
        return Objects.hash(itemId, isBc);
    }

    @Override public String toString() {
        // alternativeEntity is printed through its own toString, so a nested item appears inline
        // in full.
        return "OrderItemEntity{" + "id=" + id + ", itemId=" + itemId + ", orderId=" + orderId + ", unitSize=" + unitSize + ", sellSize='" + sellSize + '\'' + ", cost=" + cost + ", allowance=" + allowance + ", srp=" + srp + ", quantity=" + quantity + ", isBc=" + isBc + ", bcOrderingAvailable=" + bcOrderingAvailable + ", sku='" + sku + '\'' + ", upc='" + upc + '\'' + ", upc2='" + upc2 + '\'' + ", description='" + description + '\'' + ", flyerItemId=" + flyerItemId + ", smartSetItemId=" + smartSetItemId + ", melreMexItemId=" + melreMexItemId + ", newItemId=" + newItemId + ", returnReasonCode='" + returnReasonCode + '\'' + ", minOrderQuantity=" + minOrderQuantity + ", bcMinOrderQuantity=" + bcMinOrderQuantity + ", nacsCategoryId=" + nacsCategoryId + ", nacsSubcategoryId=" + nacsSubcategoryId + ", allowanceValidFrom='" + allowanceValidFrom + '\'' + ", allowanceValidTo='" + allowanceValidTo + '\'' + ", isEditableItem=" + isEditableItem + ", isReturnable=" + isReturnable + ", isDiscontinued=" + isDiscontinued + ", isReplacement=" + isReplacement + ", isIllegal=" + isIllegal + ", isRestricted=" + isRestricted + ", replacementSku='" + replacementSku + '\'' + ", substituteSku='" + substituteSku + '\'' + ", barcode='" + barcode + '\'' + ", reorderPoint=" + reorderPoint + ", parLevelQuantity=" + parLevelQuantity + ", qoh=" + qoh + ", bcQoh=" + bcQoh + ", toteNumber='" + toteNumber + '\'' + ", sealId1='" + sealId1 + "', sealId2='" + sealId2 + '\'' + ", alternativeEntity=" + alternativeEntity + '}';
    }

    /**
     * A null sellSize reads as an empty string; the copy constructor relies on this.
     */
    public String getSellSize() {
        return sellSize == null ? "" : sellSize;
    }

    @Override public int getUnitSize() {
        return unitSize;
    }

    public boolean hasNoItemId() {
        return itemId == -1;
    }

    /**
     * True when either seal id is non-null, even if that value is an empty string.
     */
    public boolean hasSealId() {
        return sealId1 != null || sealId2 != null;
    }

    /** bcOrderingAvailable under the name CartItemCheck asks it by: the item may be ordered by the each. */
    public boolean isEachAllowed() {
        return bcOrderingAvailable;
    }
}
