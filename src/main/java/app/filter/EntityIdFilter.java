/*
 * Keeps flyer attachments whose flyer id equals the long key given at construction. Only
 * matchesItem is answered; getName and the match methods for every other item kind hand off to
 * ComeFromCodes' unsupported helpers.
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

public final class EntityIdFilter implements ItemFilter {
    public final long entityKey;

    @Override
    public final int getId() {
        return 178;
    }

    @Override
    public final boolean isEnabled() {
        return ComeFromCodes.isEnabled(this);
    }

    public EntityIdFilter(long entityKey) {
        this.entityKey = entityKey;
    }

    @Override
    public final String getName() {
        ComeFromCodes.unsupportedName();
        throw null;
    }

    @Override
    public final boolean matchesRecord(InventoryItemEntity inventoryItemEntity) {
        ComeFromCodes.unsupportedRecord();
        throw null;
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

    /**
     * This is a plain long comparison with no null check on the attachment, so a null argument
     * throws NullPointerException. For example, a key of 42 keeps only attachments whose flyerId
     * is 42 and drops one with 43.
     */
    @Override
    public final boolean matchesItem(FlyerAttachment flyerAttachment) {
        return flyerAttachment.flyerId == this.entityKey;
    }
}
