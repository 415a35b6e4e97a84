/*
 * Filters list items by category, with three kinds. Kind 0 keeps items whose itemId is among the
 * shared EntityHolder's critical items, kind 1 keeps items with a positive par-level count, and
 * kind 2 keeps reconciliation credits whose status name equals the one given. The int constructor
 * takes its EntityHolder from ObjectLocator, and the String constructor stores the status name in
 * the same source field, so what source holds depends on kind. getName and getId give a label and
 * a fixed id for each kind.
 */
package app.filter;

import com.priverel.TivaApp;
import com.priverel.coremark.R;

import app.coroutine.EntityHolder;
import app.entity.PricebookItemEntity;
import app.form.CgoItemEntity;
import app.factory.ObjectLocator;
import app.inventory5.InventoryItemEntity;
import app.order3.OrderItem;
import app.reconciliation.ReconciliationCreditItem;
import filter.ItemFilter;
import flyer.FlyerAttachment;

import app.support.ComeFromCodes;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryFilter implements ItemFilter {
    // 0: critical items, 1: items with a par level, 2: items with a given status
    public final int kind;
    /**
     * Holds the shared EntityHolder for kinds 0 and 1 and the status name for kind 2, and each
     * method casts it to match its kind. The int constructor is therefore meant for kinds 0 and 1,
     * and the String constructor for kind 2.
     */
    public final Object source;

    public CategoryFilter(int i) {
        this.kind = i;
        // Both branches take the same EntityHolder from ObjectLocator, but only kind 1 checks that
        // the result is not null.
        switch (i) {
            case 1:
                Object instance = ObjectLocator.getInstance(EntityHolder.class);
                Intrinsics.checkNotNullExpressionValue(instance, "get(...)");
                this.source = (EntityHolder) instance;
                return;
            default:
                this.source = (EntityHolder) ObjectLocator.getInstance(EntityHolder.class);
                return;
        }
    }

    public CategoryFilter(String str) {
        this.kind = 2;
        // A null status name throws here, so getName and matchesCategory for kind 2 always see a
        // non-null string.
        Intrinsics.checkNotNullParameter(str, "statusName");
        this.source = str;
    }

    @Override // filter.ItemFilter
    public final String getName() {
        switch (this.kind) {
            case 0:
                // Labels are read from the application's string resources on each call.
                String string = TivaApp.instance.getString(R.string.lbl_critical);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string;
            case 1:
                String string2 = TivaApp.instance.getString(R.string.lbl_items_with_par);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                return string2;
            default:
                return (String) this.source;
        }
    }

    @Override // filter.ItemFilter
    public final int getId() {
        switch (this.kind) {
            case 0:
                // Each kind has a fixed id: 204 for critical, 208 for par and 134 for status.
                // Every status filter returns 134, whatever its name.
                return 204;
            case 1:
                return 208;
            default:
                return 134;
        }
    }

    @Override // filter.ItemFilter
    public final boolean isEnabled() {
        switch (this.kind) {
            case 0:
                return ComeFromCodes.isEnabledDefault(this);
            case 1:
                return ComeFromCodes.isEnabledDefault(this);
            default:
                return ComeFromCodes.isEnabledDefault(this);
        }
    }

    @Override // filter.ItemFilter
    public final boolean matchesItem(FlyerAttachment flyerAttachment) {
        int kind = this.kind;
        ComeFromCodes.matchesItemDefault();
        switch (kind) {
            case 0:
                throw null;
            case 1:
                throw null;
            default:
                throw null;
        }
    }

    @Override // filter.ItemFilter
    public final boolean matchesCategory(ReconciliationCreditItem reconciliationCreditItem) {
        switch (this.kind) {
            case 0:
                ComeFromCodes.matchesCategoryDefault();
                throw null;
            case 1:
                ComeFromCodes.matchesCategoryDefault();
                throw null;
            default:
                Intrinsics.checkNotNullParameter(reconciliationCreditItem, "item");
                // The credit item's statusName must exactly equal the stored name, case included.
                // A credit item with a null statusName never matches, because source is non-null.
                return Intrinsics.areEqual(reconciliationCreditItem.statusName, (String) this.source);
        }
    }

    @Override // filter.ItemFilter
    public final boolean matchesInvoice(PricebookItemEntity pricebookItemEntity) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(pricebookItemEntity, "item");
                // The holder's criticalItems field is read on every call rather than captured at
                // construction, so later matches see a replaced or updated set.
                return ((EntityHolder) this.source).criticalItems.contains(pricebookItemEntity.itemId);
            case 1:
                Intrinsics.checkNotNullParameter(pricebookItemEntity, "item");
                // An item passes when its par-level count is above 0; for example, a count of 1
                // passes and 0 fails.
                return ((EntityHolder) this.source).parLevels.countFor(pricebookItemEntity.itemId) > 0;
            default:
                ComeFromCodes.matchesInvoiceDefault();
                throw null;
        }
    }

    @Override // filter.ItemFilter
    public final boolean matchesOrder(CgoItemEntity cgoItemEntity) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(cgoItemEntity, "item");
                return ((EntityHolder) this.source).criticalItems.contains(cgoItemEntity.itemId);
            case 1:
                ComeFromCodes.matchesOrderDefault();
                throw null;
            default:
                ComeFromCodes.matchesOrderDefault();
                throw null;
        }
    }

    @Override // filter.ItemFilter
    public final boolean matchesRecord(InventoryItemEntity inventoryItemEntity) {
        int kind = this.kind;
        ComeFromCodes.matchesRecordDefault();
        switch (kind) {
            case 0:
                throw null;
            case 1:
                throw null;
            default:
                throw null;
        }
    }

    @Override // filter.ItemFilter
    public final boolean matchesVendor(OrderItem orderItem) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(orderItem, "item");
                // Vendor order lines follow the same itemId membership and par-count rules as
                // pricebook items.
                return ((EntityHolder) this.source).criticalItems.contains(orderItem.itemId);
            case 1:
                Intrinsics.checkNotNullParameter(orderItem, "item");
                return ((EntityHolder) this.source).parLevels.countFor(orderItem.itemId) > 0;
            default:
                ComeFromCodes.matchesVendorDefault();
                throw null;
        }
    }
}
