/*
 * A filtered item list over the repository's current list, for the order being edited. Its default
 * filters depend on the current order. FlagFilter(3) is always added. ListMembershipFilter is
 * added when the order is a credit order whose original invoice is found. FlagFilter(6) is added
 * unless the order's type has its prohibited-items flag on. The constructor sets repository before
 * putAllItems, because getDefaultItems reads it.
 */
package app.itemlist;

import app.coroutine.EntityHolder;
import app.factory.ObjectLocator;
import app.filter.FlagFilter;
import app.filter.ListMembershipFilter;
import app.order3.OrderEntity;
import model.OrderType;

import java.util.ArrayList;
import java.util.List;

public final class CartItemList extends BaseItemList {
    public final EntityHolder repository;

    /**
     * Returns false when there is no current order.
     */
    public final boolean allowsProhibitedItems() {
        int i;
        int i2;
        OrderEntity currentOrder = this.repository.orders.getCurrentOrder();
        boolean z = false;
        if (currentOrder == null) {
            return false;
        }
        if (currentOrder.orderType != OrderType.CREDIT || !this.repository.flags.isFlagEnabled("AllowProhibitedItemsInCPR")) {
            i = 0;
        } else {
            i = 1;
        }
        if (currentOrder.orderType != OrderType.SHELF_TAG || !this.repository.flags.isFlagEnabled("AllowProhibitedItemsInShelfTagOrder")) {
            i2 = 0;
        } else {
            i2 = 1;
        }
        // The result is true when either case holds. For example, a CREDIT order with
        // AllowProhibitedItemsInCPR on gives i = 1, so the method returns true.
        if ((i ^ 1) != 0 && (i2 ^ 1) != 0) {
            return false;
        }
        return true;
    }

    public final boolean hasCreditCardOnFile() {
        OrderEntity currentOrder = this.repository.orders.getCurrentOrder();
        // All four conditions must hold, so a non-credit order, or an invoice number that cannot
        // be found, gives false.
        return currentOrder != null && currentOrder.orderType == OrderType.CREDIT && currentOrder.doesOriginalInvoiceNumberExist && this.repository.invoices.findInvoice(currentOrder.originalInvoiceNumber) != null;
    }

    public CartItemList() {
        Object instance = ObjectLocator.getInstance(EntityHolder.class);
        this.repository = (EntityHolder) instance;
        // Loads the default filters into the filter map as soon as the list is built.
        putAllItems();
    }

    @Override // app.itemlist.BaseItemList
    public final List getItems() {
        return (List) this.repository.listFilter.currentList;
    }

    @Override // app.itemlist.BaseItemList
    public final List getFilteredItems() {
        return getItems();
    }

    @Override // app.itemlist.BaseItemList
    public final List getDefaultItems() {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new FlagFilter(3));
        if (hasCreditCardOnFile()) {
            arrayList.add(new ListMembershipFilter());
        }
        if (!allowsProhibitedItems()) {
            arrayList.add(new FlagFilter(6));
        }
        return arrayList;
    }
}
