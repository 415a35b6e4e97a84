/*
 * Lists the inventory items of the inventory chosen by selectedId, with no default filters.
 */
package app.itemlist;

import app.coroutine.EntityHolder;
import app.factory.ObjectLocator;
import app.inventory5.InventoryEntity;

import java.util.Collections;
import java.util.List;

public final class ShelfItemList extends BaseItemList {
    public final EntityHolder repository;
    /**
     * Stays -1 until a screen sets it.
     */
    public int selectedId;

    public ShelfItemList() {
        this.selectedId = -1;
        Object instance = ObjectLocator.getInstance(EntityHolder.class);
        this.repository = (EntityHolder) instance;
        // The defaults are empty, so this call adds no filters.
        putAllItems();
    }

    @Override // app.itemlist.BaseItemList
    public final List getItems() {
        InventoryEntity inventory = this.repository.inventories.getInventory(this.selectedId);
        // An unknown inventory id gives an empty list.
        return inventory == null ? Collections.emptyList() : inventory.inventoryItems;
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
