/*
 * Lists the items of the order found by itemId, with no default filters.
 */
package app.itemlist;

import app.coroutine.EntityHolder;
import app.factory.ObjectLocator;
import app.order3.OrderEntity;

import java.util.Collections;
import java.util.List;

public final class ItemTagList extends BaseItemList {
    public final EntityHolder repository;
    /**
     * Starts at -1. getItems passes it to orders.getOrder as the order id.
     */
    public long itemId;

    public ItemTagList() {
        this.itemId = -1;
        Object instance = ObjectLocator.getInstance(EntityHolder.class);
        this.repository = (EntityHolder) instance;
    }

    @Override // app.itemlist.BaseItemList
    public final List getItems() {
        OrderEntity order = this.repository.orders.getOrder(this.itemId);
        // An unknown id gives an empty list.
        return order == null ? Collections.emptyList() : order.items;
    }

    @Override // app.itemlist.BaseItemList
    public final List getFilteredItems() {
        return getItems();
    }

    @Override // app.itemlist.BaseItemList
    public final List getDefaultItems() {
        return Collections.emptyList();
    }
}
