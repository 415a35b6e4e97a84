/*
 * Keeps inventory records by tote number held in each record's feeList. The value "Unassigned"
 * keeps records whose feeList is empty; any other value keeps records whose feeList contains it.
 * The constructor rejects a null value, and all other item kinds and getName hand off to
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
import kotlin.jvm.internal.Intrinsics;

public final class ToteNumberFilter implements ItemFilter {
    public final String toteNumber;

    @Override
    public final int getId() {
        return 401;
    }

    @Override
    public final boolean isEnabled() {
        return ComeFromCodes.isEnabled(this);
    }

    public ToteNumberFilter(String toteNumber) {
        Intrinsics.checkNotNullParameter(toteNumber, "toteNumberFilterValue");
        this.toteNumber = toteNumber;
    }

    @Override
    public final String getName() {
        ComeFromCodes.unsupportedName();
        throw null;
    }

    @Override
    public final boolean matchesRecord(InventoryItemEntity inventoryItemEntity) {
        Intrinsics.checkNotNullParameter(inventoryItemEntity, "item");
        String toteNumber = this.toteNumber;
        // The sentinel is matched by exact equality, so "unassigned" in lower case is treated as
        // an ordinary tote number. For example, "T4" with feeList ["T2", "T4"] gives true, and
        // "Unassigned" with ["T2"] gives false.
        return Intrinsics.areEqual(toteNumber, "Unassigned") ? inventoryItemEntity.feeList.isEmpty() : inventoryItemEntity.feeList.contains(toteNumber);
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
