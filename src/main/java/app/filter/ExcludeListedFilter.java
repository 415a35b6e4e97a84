/*
 * Decides which price book items may still be offered for adding to an order. Filtering applies
 * only to a regular order whose editable status is 1. In that case it drops items that are not
 * orderable and items whose id already sits on the order as an orderable line. For a null order,
 * another order type or any other status, every item passes. The holder comes from ObjectLocator
 * at construction and supplies the orderable-item lookup.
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
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import model.OrderType;

public final class ExcludeListedFilter implements ItemFilter {
    public final EntityHolder holder;
    public final OrderEntity order;

    @Override
    public final int getId() {
        return 300;
    }

    @Override
    public final boolean isEnabled() {
        return ComeFromCodes.isEnabled(this);
    }

    public ExcludeListedFilter(OrderEntity order) {
        this.order = order;
        this.holder = (EntityHolder) ObjectLocator.get(EntityHolder.class);
    }

    @Override
    public final String getName() {
        ComeFromCodes.unsupportedName();
        throw null;
    }

    @Override
    public final boolean matchesCategory(ReconciliationCreditItem reconciliationCreditItem) {
        ComeFromCodes.unsupportedCategory();
        throw null;
    }

    @Override
    public final boolean matchesItem(FlyerAttachment flyerAttachment) {
        ComeFromCodes.unsupportedItem();
        throw null;
    }

    @Override
    public final boolean matchesRecord(InventoryItemEntity inventoryItemEntity) {
        ComeFromCodes.unsupportedRecord();
        throw null;
    }

    @Override
    public final boolean matchesOrder(CgoItemEntity cgoItemEntity) {
        ComeFromCodes.unsupportedOrder();
        throw null;
    }

    @Override
    public final boolean matchesInvoice(PricebookItemEntity pricebookItemEntity) {
        // This is true only for a non-null REGULAR order with orderEditableStatus exactly 1;
        // status 0 or 2, or a null order, leaves it false.
        boolean editableRegular;
        Intrinsics.checkNotNullParameter(pricebookItemEntity, "item");
        OrderEntity orderEntity = this.order;
        if (orderEntity != null && orderEntity.orderType == OrderType.REGULAR && orderEntity.orderEditableStatus == 1) {
            editableRegular = true;
        } else {
            editableRegular = false;
        }
        // When the order cannot be edited there is nothing to protect, so every item is kept.
        if (!editableRegular) {
            return true;
        }
        EntityHolder entityHolder = this.holder;
        // Items the holder reports as not orderable are rejected before any order line is scanned.
        if (!entityHolder.orderableItems.isOrderable(pricebookItemEntity.itemId)) {
            return false;
        }
        // The scan returns false at the first orderable line with the same item id. For example,
        // item 7 already on the order gives false, and item 7 absent from every line falls through
        // to true.
        for (OrderItem orderItem : (List<OrderItem>) orderEntity.items) {
            if (entityHolder.orderableItems.isOrderable(orderItem.itemId) && orderItem.itemId == pricebookItemEntity.itemId) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean matchesVendor(OrderItem orderItem) {
        ComeFromCodes.unsupportedVendor();
        throw null;
    }
}
