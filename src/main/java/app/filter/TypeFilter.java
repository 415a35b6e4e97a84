/*
 * Keeps items whose type id equals the one given at construction. Price book, order and CGO items
 * are compared on nacsSubcategoryId, while inventory records are compared on departmentId. getName
 * looks the name up on each call through the categories of the EntityHolder fetched from
 * ObjectLocator in the constructor. Reconciliation credits and flyer attachments are unsupported.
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

public final class TypeFilter implements ItemFilter {
    public final EntityHolder holder;
    public final int typeId;

    @Override
    public final int getId() {
        return 201;
    }

    @Override
    public final boolean isEnabled() {
        return ComeFromCodes.isEnabled(this);
    }

    public TypeFilter(int typeId) {
        this.typeId = typeId;
        this.holder = (EntityHolder) ObjectLocator.get(EntityHolder.class);
    }

    @Override
    public final String getName() {
        return this.holder.categories.getSubcategoryName(this.typeId);
    }

    /**
     * Inventory records use departmentId rather than a subcategory id. For example, typeId 40
     * keeps a record with departmentId 40 whatever its subcategory.
     */
    @Override
    public final boolean matchesRecord(InventoryItemEntity inventoryItemEntity) {
        Intrinsics.checkNotNullParameter(inventoryItemEntity, "item");
        return inventoryItemEntity.departmentId == this.typeId;
    }

    @Override
    public final boolean matchesCategory(ReconciliationCreditItem reconciliationCreditItem) {
        ComeFromCodes.unsupportedCategory();
        throw null;
    }

    /**
     * For example, typeId 40 keeps a price book item whose nacsSubcategoryId is 40 and drops one
     * with 41; a null item throws before the comparison.
     */
    @Override
    public final boolean matchesInvoice(PricebookItemEntity pricebookItemEntity) {
        Intrinsics.checkNotNullParameter(pricebookItemEntity, "item");
        return pricebookItemEntity.nacsSubcategoryId == this.typeId;
    }

    @Override
    public final boolean matchesVendor(OrderItem orderItem) {
        Intrinsics.checkNotNullParameter(orderItem, "item");
        return orderItem.nacsSubcategoryId == this.typeId;
    }

    @Override
    public final boolean matchesOrder(CgoItemEntity cgoItemEntity) {
        Intrinsics.checkNotNullParameter(cgoItemEntity, "item");
        return cgoItemEntity.nacsSubcategoryId == this.typeId;
    }

    @Override
    public final boolean matchesItem(FlyerAttachment flyerAttachment) {
        ComeFromCodes.unsupportedItem();
        throw null;
    }
}
