/*
 * Keeps items whose category id equals the group id given at construction. This covers inventory
 * records, price book items, order items and CGO items; reconciliation credits and flyer
 * attachments are unsupported. The display name is not stored but looked up on each getName call
 * through the categories of the EntityHolder fetched from ObjectLocator in the constructor.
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
import app.coroutine.EntityHolder;
import app.factory.ObjectLocator;
import kotlin.jvm.internal.Intrinsics;

public final class GroupFilter implements ItemFilter {
    public final int groupId;
    public final EntityHolder holder;

    @Override
    public final int getId() {
        return 200;
    }

    @Override
    public final boolean isEnabled() {
        return ComeFromCodes.isEnabled(this);
    }

    public GroupFilter(int groupId) {
        this.groupId = groupId;
        this.holder = (EntityHolder) ObjectLocator.get(EntityHolder.class);
    }

    /**
     * The name comes from the holder's category lookup by groupId, so it follows whatever that
     * lookup holds when getName is called.
     */
    @Override
    public final String getName() {
        return this.holder.categories.getCategoryName(this.groupId);
    }

    /**
     * Each supported matcher uses this same nacsCategoryId equality. For example, group 12 keeps
     * an item with nacsCategoryId 12 and drops one with 13.
     */
    @Override
    public final boolean matchesRecord(InventoryItemEntity inventoryItemEntity) {
        Intrinsics.checkNotNullParameter(inventoryItemEntity, "item");
        return inventoryItemEntity.nacsCategoryId == this.groupId;
    }

    @Override
    public final boolean matchesCategory(ReconciliationCreditItem reconciliationCreditItem) {
        ComeFromCodes.unsupportedCategory();
        throw null;
    }

    @Override
    public final boolean matchesInvoice(PricebookItemEntity pricebookItemEntity) {
        // Intrinsics.checkNotNullParameter throws if the item is null, before any field is read.
        Intrinsics.checkNotNullParameter(pricebookItemEntity, "item");
        return pricebookItemEntity.nacsCategoryId == this.groupId;
    }

    @Override
    public final boolean matchesVendor(OrderItem orderItem) {
        Intrinsics.checkNotNullParameter(orderItem, "item");
        return orderItem.nacsCategoryId == this.groupId;
    }

    @Override
    public final boolean matchesOrder(CgoItemEntity cgoItemEntity) {
        Intrinsics.checkNotNullParameter(cgoItemEntity, "item");
        return cgoItemEntity.nacsCategoryId == this.groupId;
    }

    @Override
    public final boolean matchesItem(FlyerAttachment flyerAttachment) {
        ComeFromCodes.unsupportedItem();
        throw null;
    }
}
