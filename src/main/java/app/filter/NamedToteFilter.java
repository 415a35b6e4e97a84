/*
 * Filters items by the tote they belong to. A non-null name keeps vendor order lines whose tote
 * number equals it. It also keeps pricebook items that have at least one line in the given order
 * with the same itemId and that tote. A line without a tote number counts as the non-tote label
 * from the string resources. A null name matches every item in both tests and is shown under that
 * non-tote label.
 */
package app.filter;

import com.priverel.TivaApp;
import com.priverel.coremark.R;

import app.entity.PricebookItemEntity;
import app.form.CgoItemEntity;
import app.inventory5.InventoryItemEntity;
import app.order3.OrderEntity;
import app.order3.OrderItem;
import app.reconciliation.ReconciliationCreditItem;
import filter.ItemFilter;
import flyer.FlyerAttachment;

import app.support.ComeFromCodes;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class NamedToteFilter implements ItemFilter {
    public final String name;
    /**
     * Only matchesInvoice reads this order, and when the order or its items list is null, no
     * pricebook item matches a named tote.
     */
    public final OrderEntity items;

    public NamedToteFilter(String str, OrderEntity orderEntity) {
        this.name = str;
        this.items = orderEntity;
    }

    @Override // filter.ItemFilter
    public final String getName() {
        String string = this.name;
        if (string == null) {
            string = TivaApp.instance.getString(R.string.lbl_non_tote_items);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        }
        return string;
    }

    @Override // filter.ItemFilter
    public final int getId() {
        // Every tote filter returns 500, whatever its name.
        return 500;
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
        String name = this.name;
        if (name == null) {
            return true;
        }
        OrderEntity orderEntity = this.items;
        if (orderEntity == null) {
            return false;
        }
        Iterable<?> orderItems = orderEntity.items;
        if (orderItems == null) {
            return false;
        }
        // Order lines for this item, then look for one in the named tote
        ArrayList<OrderItem> list = new ArrayList<>();
        // A null pricebook item collects no lines and so matches nothing. When several lines share
        // the item, any one of them in the named tote is enough.
        for (Object o : orderItems) {
            OrderItem orderItem = (OrderItem) o;
            if (pricebookItemEntity != null && orderItem.itemId == pricebookItemEntity.itemId) {
                list.add(orderItem);
            }
        }
        for (OrderItem orderItem : list) {
            String toteNumber = orderItem.toteNumber;
            if (toteNumber == null) {
                // A line without a tote number is compared as the non-tote label, so a filter
                // named with that exact label also picks up such lines.
                toteNumber = TivaApp.instance.getString(R.string.lbl_non_tote_items);
                Intrinsics.checkNotNullExpressionValue(toteNumber, "getString(...)");
            }
            if (Intrinsics.areEqual(toteNumber, name)) {
                return true;
            }
        }
        return false;
    }

    @Override // filter.ItemFilter
    public final boolean matchesVendor(OrderItem orderItem) {
        Intrinsics.checkNotNullParameter(orderItem, "item");
        String str = this.name;
        if (str == null) {
            return true;
        }
        String str2 = orderItem.toteNumber;
        if (str2 == null) {
            str2 = TivaApp.instance.getString(R.string.lbl_non_tote_items);
            Intrinsics.checkNotNullExpressionValue(str2, "getString(...)");
        }
        // Equality is exact and case-sensitive. str is non-null here, so this is str.equals(str2).
        return Intrinsics.areEqual(str, str2);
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
    public final boolean matchesRecord(InventoryItemEntity inventoryItemEntity) {
        ComeFromCodes.matchesRecordDefault();
        throw null;
    }
}
