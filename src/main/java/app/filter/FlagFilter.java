/*
 * Tests one yes/no property of an item, chosen by kind: dairy (0), selection (1), favorite (2),
 * saved (3), perishable (4), on special (5), unrestricted (6), and returnable for any other value.
 * Each matches* method reads whatever field or method the given item type offers for that
 * property, so one kind can test different data for each item type. Vendor order lines carry few
 * flags, so the dairy, favorite and perishable tests look the line's item up among the pricebook
 * items of the shared EntityHolder. getName and getId give a resource label and a fixed id for
 * each kind.
 */
package app.filter;

import com.priverel.TivaApp;
import com.priverel.coremark.R;

import app.coroutine.EntityHolder;
import app.entity.PricebookItemEntity;
import app.factory.ObjectLocator;
import app.form.CgoItemEntity;
import app.inventory5.InventoryItemEntity;
import app.order3.OrderItem;
import app.reconciliation.ReconciliationCreditItem;
import filter.ItemFilter;
import flyer.FlyerAttachment;

import app.support.ComeFromCodes;

import kotlin.jvm.internal.Intrinsics;

public final class FlagFilter implements ItemFilter {
    // Selects the flag tested, see getName
    public final int kind;

    /**
     * Any value outside 0-6, such as 7 or -1, takes the default branches and acts as the
     * returnable filter.
     */
    public FlagFilter(int i) {
        this.kind = i;
    }

    @Override // filter.ItemFilter
    public final String getName() {
        // Labels come from the application's string resources at call time.
        switch (this.kind) {
            case 0:
                return TivaApp.instance.getString(R.string.lbl_dairy);
            case 1:
                ComeFromCodes.getNameDefault();
                throw null;
            case 2:
                return TivaApp.instance.getString(R.string.lbl_favorite_filter);
            case 3:
                ComeFromCodes.getNameDefault();
                throw null;
            case 4:
                return TivaApp.instance.getString(R.string.lbl_perishable);
            case 5:
                String string = TivaApp.instance.getString(R.string.lbl_on_special_filter);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string;
            case 6:
                ComeFromCodes.getNameDefault();
                throw null;
            default:
                String string2 = TivaApp.instance.getString(R.string.lbl_returnable);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                return string2;
        }
    }

    @Override // filter.ItemFilter
    public final int getId() {
        // Each kind returns its own id, and the default returnable filter returns 602, so no two
        // kinds share an id.
        switch (this.kind) {
            case 0:
                return 210;
            case 1:
                return 103;
            case 2:
                return 203;
            case 3:
                return 100;
            case 4:
                return 209;
            case 5:
                return 202;
            case 6:
                return 101;
            default:
                return 602;
        }
    }

    @Override // filter.ItemFilter
    public final boolean isEnabled() {
        switch (this.kind) {
            case 0:
                return ComeFromCodes.isEnabledDefault(this);
            case 1:
                return ComeFromCodes.isEnabledDefault(this);
            case 2:
                return ComeFromCodes.isEnabledDefault(this);
            case 3:
                return ComeFromCodes.isEnabledDefault(this);
            case 4:
                return ComeFromCodes.isEnabledDefault(this);
            case 5:
                return ComeFromCodes.isEnabledDefault(this);
            case 6:
                return ComeFromCodes.isEnabledDefault(this);
            default:
                return ComeFromCodes.isEnabledDefault(this);
        }
    }

    @Override // filter.ItemFilter
    public final boolean matchesItem(FlyerAttachment flyerAttachment) {
        switch (this.kind) {
            case 0:
                ComeFromCodes.matchesItemDefault();
                throw null;
            case 1:
                // Kind 1 is the only kind with a flyer attachment test, and it keeps attachments
                // whose isSelected flag is set.
                return flyerAttachment.isSelected;
            case 2:
                ComeFromCodes.matchesItemDefault();
                throw null;
            case 3:
                ComeFromCodes.matchesItemDefault();
                throw null;
            case 4:
                ComeFromCodes.matchesItemDefault();
                throw null;
            case 5:
                ComeFromCodes.matchesItemDefault();
                throw null;
            case 6:
                ComeFromCodes.matchesItemDefault();
                throw null;
            default:
                ComeFromCodes.matchesItemDefault();
                throw null;
        }
    }

    @Override // filter.ItemFilter
    public final boolean matchesCategory(ReconciliationCreditItem reconciliationCreditItem) {
        int i = this.kind;
        ComeFromCodes.matchesCategoryDefault();
        switch (i) {
            case 0:
                throw null;
            case 1:
                throw null;
            case 2:
                throw null;
            case 3:
                throw null;
            case 4:
                throw null;
            case 5:
                throw null;
            case 6:
                throw null;
            default:
                throw null;
        }
    }

    @Override // filter.ItemFilter
    public final boolean matchesInvoice(PricebookItemEntity pricebookItemEntity) {
        switch (this.kind) {
            case 0:
                // Pricebook items carry the dairy flag themselves, so no lookup is needed here,
                // unlike in matchesVendor.
                return pricebookItemEntity.isDairy;
            case 1:
                ComeFromCodes.matchesInvoiceDefault();
                throw null;
            case 2:
                // On pricebook items kind 2 means hasRecentOrder(). For the same kind,
                // matchesOrder reads isFavorite and matchesRecord reads isTaxable.
                return pricebookItemEntity.hasRecentOrder();
            case 3:
                // Kind 3 inverts the unsaved state, so only saved items pass. Here it is a method
                // call, while in matchesOrder it is a field.
                return !pricebookItemEntity.isUnsaved();
            case 4:
                return pricebookItemEntity.isPerishable;
            case 5:
                Intrinsics.checkNotNullParameter(pricebookItemEntity, "item");
                // On special means an allowance above 0; for example, 5 passes and 0 fails.
                return pricebookItemEntity.allowance > 0;
            case 6:
                // Kind 6 keeps items that are not restricted.
                return !pricebookItemEntity.isRestricted;
            default:
                Intrinsics.checkNotNullParameter(pricebookItemEntity, "item");
                return pricebookItemEntity.isReturnable;
        }
    }

    @Override // filter.ItemFilter
    public final boolean matchesOrder(CgoItemEntity cgoItemEntity) {
        switch (this.kind) {
            case 0:
                // Order items carry their own dairy, favorite, unsaved and perishable fields,
                // which are read directly without a pricebook lookup.
                return cgoItemEntity.isDairy;
            case 1:
                ComeFromCodes.matchesOrderDefault();
                throw null;
            case 2:
                return cgoItemEntity.isFavorite;
            case 3:
                return !cgoItemEntity.isUnsaved;
            case 4:
                return cgoItemEntity.isPerishable;
            case 5:
                ComeFromCodes.matchesOrderDefault();
                throw null;
            case 6:
                ComeFromCodes.matchesOrderDefault();
                throw null;
            default:
                ComeFromCodes.matchesOrderDefault();
                throw null;
        }
    }

    @Override // filter.ItemFilter
    public final boolean matchesRecord(InventoryItemEntity inventoryItemEntity) {
        switch (this.kind) {
            case 0:
                ComeFromCodes.matchesRecordDefault();
                throw null;
            case 1:
                ComeFromCodes.matchesRecordDefault();
                throw null;
            case 2:
                // For inventory records kind 2 is answered by isTaxable.
                return inventoryItemEntity.isTaxable;
            case 3:
                ComeFromCodes.matchesRecordDefault();
                throw null;
            case 4:
                ComeFromCodes.matchesRecordDefault();
                throw null;
            case 5:
                ComeFromCodes.matchesRecordDefault();
                throw null;
            case 6:
                ComeFromCodes.matchesRecordDefault();
                throw null;
            default:
                ComeFromCodes.matchesRecordDefault();
                throw null;
        }
    }

    @Override // filter.ItemFilter
    public final boolean matchesVendor(OrderItem orderItem) {
        switch (this.kind) {
            case 0:
                // The order line gives only an itemId, so the dairy flag comes from the pricebook
                // entry with that id in the shared EntityHolder. A line with no entry (null) is
                // excluded rather than failing, and the holder is fetched again on every call.
                PricebookItemEntity entity = ((EntityHolder) ObjectLocator.getInstance(EntityHolder.class)).pricebookItems.findByItemId(orderItem.itemId);
                return entity != null && entity.isDairy;
            case 1:
                ComeFromCodes.matchesVendorDefault();
                throw null;
            case 2:
                PricebookItemEntity entity2 = ((EntityHolder) ObjectLocator.getInstance(EntityHolder.class)).pricebookItems.findByItemId(orderItem.itemId);
                // Uses the same lookup; a line with no pricebook entry fails the recent-order
                // test.
                return entity2 != null && entity2.hasRecentOrder();
            case 3:
                ComeFromCodes.matchesVendorDefault();
                throw null;
            case 4:
                PricebookItemEntity entity3 = ((EntityHolder) ObjectLocator.getInstance(EntityHolder.class)).pricebookItems.findByItemId(orderItem.itemId);
                // Uses the same lookup for the perishable flag.
                return entity3 != null && entity3.isPerishable;
            case 5:
                Intrinsics.checkNotNullParameter(orderItem, "item");
                // Allowance and returnable are read from the order line itself; for example,
                // allowance 0 fails.
                return orderItem.allowance > 0;
            case 6:
                ComeFromCodes.matchesVendorDefault();
                throw null;
            default:
                Intrinsics.checkNotNullParameter(orderItem, "item");
                return orderItem.isReturnable;
        }
    }
}
