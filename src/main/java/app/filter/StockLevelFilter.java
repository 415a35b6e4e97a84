/*
 * Filters inventory records by count status. Mode 1 keeps records where nothing has been counted,
 * mode 0 keeps records whose counted cases or eaches differ from what was shipped, and any other
 * mode keeps none. Only matchesRecord tests items, and getId is the fixed 400.
 */
package app.filter;

import app.entity.PricebookItemEntity;
import app.form.CgoItemEntity;
import app.inventory5.InventoryItemEntity;
import app.order3.OrderItem;
import app.reconciliation.ReconciliationCreditItem;
import filter.ItemFilter;
import flyer.FlyerAttachment;

import app.support.ComeFromCodes;

import kotlin.jvm.internal.Intrinsics;

public final class StockLevelFilter implements ItemFilter {
    public final long mode;

    public StockLevelFilter(long j) {
        this.mode = j;
    }

    @Override // filter.ItemFilter
    public final String getName() {
        ComeFromCodes.getNameDefault();
        throw null;
    }

    @Override // filter.ItemFilter
    public final int getId() {
        return 400;
    }

    @Override // filter.ItemFilter
    public final boolean isEnabled() {
        return ComeFromCodes.isEnabledDefault(this);
    }

    @Override // filter.ItemFilter
    public final boolean matchesItem(FlyerAttachment flyerAttachment) {
        ComeFromCodes.matchesItemDefault();
        throw null;
    }

    @Override // filter.ItemFilter
    public final boolean matchesInvoice(PricebookItemEntity pricebookItemEntity) {
        ComeFromCodes.matchesInvoiceDefault();
        throw null;
    }

    @Override // filter.ItemFilter
    public final boolean matchesOrder(CgoItemEntity cgoItemEntity) {
        ComeFromCodes.matchesOrderDefault();
        throw null;
    }

    @Override // filter.ItemFilter
    public final boolean matchesCategory(ReconciliationCreditItem reconciliationCreditItem) {
        ComeFromCodes.matchesCategoryDefault();
        throw null;
    }

    @Override // filter.ItemFilter
    public final boolean matchesVendor(OrderItem orderItem) {
        ComeFromCodes.matchesVendorDefault();
        throw null;
    }

    @Override // filter.ItemFilter
    public final boolean matchesRecord(InventoryItemEntity inventoryItemEntity) {
        Intrinsics.checkNotNullParameter(inventoryItemEntity, "item");
        long j = this.mode;
        // Mode 1 needs both counts at or below 0. For example, 0 eaches and 0 cases pass, while 3
        // eaches with 0 cases fail.
        if (j == 1L) {
            // Nothing counted yet
            if (inventoryItemEntity.eachesInventoried <= 0 && inventoryItemEntity.casesInventoried <= 0) {
                return true;
            }
        } else if (j == 0L) {
            // Counted amount differs from the shipped one
            int i = inventoryItemEntity.casesShipped;
            // A negative shipped count skips that comparison. For example, casesShipped -1 with 4
            // counted is no mismatch, while 2 shipped and 3 counted is one.
            if (i >= 0 && i != inventoryItemEntity.casesInventoried) {
                return true;
            }
            int i2 = inventoryItemEntity.eachesShipped;
            // Eaches are compared only when the cases check did not already return true, and a
            // mismatch in either one alone is enough.
            if (i2 >= 0 && i2 != inventoryItemEntity.eachesInventoried) {
                return true;
            }
        }
        // Reached for any other mode and for records that fail the chosen test.
        return false;
    }
}
