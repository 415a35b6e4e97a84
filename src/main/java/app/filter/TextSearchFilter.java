/*
 * Matches every item kind against one free-text query by substring. Text such as SKU, description,
 * brand, title and display name is lower-cased and compared with the lower-cased query. UPC, UPC2,
 * item code and SKU code are compared case-sensitively with the query as typed. Both forms of the
 * query are computed once in the constructor and reused on every match. getName is unsupported.
 */
package app.filter;

import app.support.ComeFromCodes;
import filter.ItemFilter;
import flyer.FlyerAttachment;
import flyer.FlyerItemSummary;
import app.form.CgoItemEntity;
import app.reconciliation.ReconciliationCreditItem;
import app.entity.PricebookItemEntity;
import app.inventory5.InventoryItemEntity;
import app.order3.OrderItem;
import java.util.List;

public final class TextSearchFilter implements ItemFilter {
    public final String lowerQuery;
    public final String query;

    @Override
    public final int getId() {
        return 205;
    }

    @Override
    public final boolean isEnabled() {
        return ComeFromCodes.isEnabled(this);
    }

    /**
     * An empty query matches every item, because String.contains("") is always true. A null query
     * throws NullPointerException when it is lower-cased.
     */
    public TextSearchFilter(String query) {
        this.query = query;
        // toLowerCase() uses the default locale, and every field below is lower-cased the same
        // way, so both sides of each comparison match in case.
        String lowerCase = query.toLowerCase();
        this.lowerQuery = lowerCase;
    }

    @Override
    public final String getName() {
        ComeFromCodes.unsupportedName();
        throw null;
    }

    @Override
    public final boolean matchesRecord(InventoryItemEntity inventoryItemEntity) {
        // The inventory UPC is lower-cased, but itemCode and skuCode are not. For example, query
        // "ab" matches itemCode "xab1" but not "XAB1". The brand is tried only after those three
        // fail.
        String lowerUpc = inventoryItemEntity.upc.toLowerCase();
        if (lowerUpc.contains(this.lowerQuery) || inventoryItemEntity.itemCode.contains(this.query) || inventoryItemEntity.skuCode.contains(this.query)) {
            return true;
        }
        String lowerBrand = inventoryItemEntity.brand.toLowerCase();
        return lowerBrand.contains(this.lowerQuery);
    }

    @Override
    public final boolean matchesCategory(ReconciliationCreditItem reconciliationCreditItem) {
        String lowerSku = reconciliationCreditItem.sku.toLowerCase();
        if (lowerSku.contains(this.lowerQuery)) {
            return true;
        }
        String lowerDescription = reconciliationCreditItem.description.toLowerCase();
        return lowerDescription.contains(this.lowerQuery);
    }

    @Override
    public final boolean matchesInvoice(PricebookItemEntity pricebookItemEntity) {
        String lowerSku = pricebookItemEntity.sku.toLowerCase();
        if (lowerSku.contains(this.lowerQuery)) {
            return true;
        }
        // UPCs are checked without lower-casing, so a query holding letters must match their case
        // exactly.
        if (pricebookItemEntity.upc.contains(this.query) || pricebookItemEntity.upc2.contains(this.query)) {
            return true;
        }
        String lowerDescription = pricebookItemEntity.description.toLowerCase();
        return lowerDescription.contains(this.lowerQuery);
    }

    /**
     * SKU, UPC and UPC2 are tried first and description last, so the first hit returns true early.
     */
    @Override
    public final boolean matchesVendor(OrderItem orderItem) {
        String lowerSku = orderItem.sku.toLowerCase();
        if (lowerSku.contains(this.lowerQuery) || orderItem.upc.contains(this.query) || orderItem.upc2.contains(this.query)) {
            return true;
        }
        String lowerDescription = orderItem.description.toLowerCase();
        if (lowerDescription.contains(this.lowerQuery)) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean matchesOrder(CgoItemEntity cgoItemEntity) {
        String lowerSku = cgoItemEntity.sku.toLowerCase();
        if (lowerSku.contains(this.lowerQuery) || cgoItemEntity.upc.contains(this.query) || cgoItemEntity.upc2.contains(this.query)) {
            return true;
        }
        String lowerDescription = cgoItemEntity.description.toLowerCase();
        return lowerDescription.contains(this.lowerQuery);
    }

    @Override
    public final boolean matchesItem(FlyerAttachment flyerAttachment) {
        // The title is tried first. Then each summary's SKU, and after it the display name, is
        // tried, and the first hit returns true. An empty items list with no title match gives
        // false.
        String lowerTitle = flyerAttachment.title.toLowerCase();
        boolean contains = lowerTitle.contains(this.lowerQuery);
        List<FlyerItemSummary> list = flyerAttachment.items;
        if (contains) {
            return true;
        }
        for (FlyerItemSummary flyerItemSummary : list) {
            String lowerSku = flyerItemSummary.sku.toLowerCase();
            if (!lowerSku.contains(this.lowerQuery)) {
                String lowerDisplayName = flyerItemSummary.getDisplayName().toLowerCase();
                if (!lowerDisplayName.contains(this.lowerQuery)) {
                    continue;
                }
            }
            return true;
        }
        return false;
    }
}
