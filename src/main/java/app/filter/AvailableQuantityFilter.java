/*
 * Keeps price book items that are not yet lines of a given order and still have stock to order.
 * The order is fixed at construction. The EntityHolder is fetched from ObjectLocator once and
 * kept, so quantities are read from that holder each time an item is matched. Only matchesInvoice
 * gives an answer; getName and the other match methods hand off to ComeFromCodes helpers.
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
import app.order3.OrderEntity;
import app.coroutine.EntityHolder;
import app.factory.ObjectLocator;
import kotlin.jvm.internal.Intrinsics;

public final class AvailableQuantityFilter implements ItemFilter {
    public final EntityHolder holder;
    public final OrderEntity order;

    @Override
    public final int getId() {
        return 501;
    }

    @Override
    public final boolean isEnabled() {
        return ComeFromCodes.isEnabled(this);
    }

    public AvailableQuantityFilter(OrderEntity order) {
        this.order = order;
        // Intrinsics.checkNotNullExpressionValue throws at once if ObjectLocator yields null, so a
        // filter is never built without a holder.
        Object located = ObjectLocator.get(EntityHolder.class);
        Intrinsics.checkNotNullExpressionValue(located, "get(...)");
        this.holder = (EntityHolder) located;
    }

    @Override
    public final String getName() {
        // ComeFromCodes.unsupportedName handles the unsupported case; should that call return,
        // throw null raises a NullPointerException, so no name is ever returned.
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

    /**
     * Order membership is checked first, so an item already on the order is rejected even when
     * stock is available.
     */
    @Override
    public final boolean matchesInvoice(PricebookItemEntity pricebookItemEntity) {
        Intrinsics.checkNotNullParameter(pricebookItemEntity, "item");
        // The test builds a new OrderItem from the price book item and asks the order's list to
        // find it, so the result depends on how OrderItem defines equality.
        if (this.order.items.contains(new OrderItem(pricebookItemEntity))) {
            return false;
        }
        // Availability is looked up by unit size and item id together. Any count of zero or less
        // rejects the item: 0 gives false and 3 gives true.
        if (this.holder.quantities.getAvailable(pricebookItemEntity.getUnitSize(), pricebookItemEntity.itemId) > 0) {
            return true;
        }
        return false;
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
