/*
 * Splits inventory records by whether they have counts. With the flag true it keeps records whose
 * hasCounts() is true; with it false it keeps records whose hasCounts() is false. Only
 * matchesRecord is answered; the name and other item kinds hand off to ComeFromCodes' unsupported
 * helpers.
 */
package app.filter;

import app.support.ComeFromCodes;
import filter.ItemFilter;
import flyer.FlyerAttachment;
import app.form.CgoItemEntity;
import app.reconciliation.ReconciliationCreditItem;
import app.entity.PricebookItemEntity;
import app.inventory5.InventoryItemEntity;
import app.order3.OrderItem;

public final class HasCountsFilter implements ItemFilter {
    public final boolean flag;

    @Override
    public final int getId() {
        return 207;
    }

    @Override
    public final boolean isEnabled() {
        return ComeFromCodes.isEnabled(this);
    }

    public HasCountsFilter(boolean flag) {
        this.flag = flag;
    }

    @Override
    public final String getName() {
        ComeFromCodes.unsupportedName();
        throw null;
    }

    /**
     * Comparing the flag to hasCounts() lets one class serve both directions. For example, flag
     * false with hasCounts() false gives true, and flag false with hasCounts() true gives false.
     * No null check is made on the record.
     */
    @Override
    public final boolean matchesRecord(InventoryItemEntity inventoryItemEntity) {
        return this.flag == inventoryItemEntity.hasCounts();
    }

    @Override
    public final boolean matchesCategory(ReconciliationCreditItem reconciliationCreditItem) {
        ComeFromCodes.unsupportedCategory();
        throw null;
    }

    @Override
    public final boolean matchesInvoice(PricebookItemEntity pricebookItemEntity) {
        ComeFromCodes.unsupportedInvoice();
        throw null;
    }

    @Override
    public final boolean matchesVendor(OrderItem orderItem) {
        ComeFromCodes.unsupportedVendor();
        throw null;
    }

    @Override
    public final boolean matchesOrder(CgoItemEntity cgoItemEntity) {
        ComeFromCodes.unsupportedOrder();
        throw null;
    }

    @Override
    public final boolean matchesItem(FlyerAttachment flyerAttachment) {
        ComeFromCodes.unsupportedItem();
        throw null;
    }
}
