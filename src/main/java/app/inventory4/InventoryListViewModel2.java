/*
 * Keeps an inventory and a selected line for a detail screen, and republishes that line when a
 * fresh list arrives. As an Observer it receives lists of InventoryItemEntity; onChanged finds the
 * entry whose lineId matches the current selection, stores it and pushes it to selectedItemData,
 * which is the same LiveData as selectedItemLiveData. onCleared unregisters it from the
 * repository's inventoryStore observers. getInventory and getItem throw until inventory has been
 * assigned.
 */
package app.inventory4;

import app.coroutine.EntityHolder;
import app.factory.ObjectLocator;
import app.inventory5.InventoryEntity;
import app.inventory5.InventoryItemEntity;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import java.util.Iterator;
import java.util.List;

public final class InventoryListViewModel2 extends ViewModel implements Observer {
    public InventoryEntity inventory;
    public InventoryItemEntity selectedItem;
    public final EntityHolder repository;
    public long lastUpdated = -1L;
    public final MutableLiveData selectedItemData;
    public final MutableLiveData selectedItemLiveData;

    public InventoryListViewModel2() {
        Object instance = ObjectLocator.getInstance(EntityHolder.class);
        Intrinsics.checkNotNullExpressionValue(instance, "get(...)");
        this.repository = (EntityHolder) instance;
        MutableLiveData mutableLiveData = new MutableLiveData();
        this.selectedItemData = mutableLiveData;
        this.selectedItemLiveData = mutableLiveData;
    }

    // Picks up the refreshed copy of the currently selected line.
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        // The value must be a List, or the cast throws ClassCastException; a null value fails the
        // check below.
        Iterable list = (List) value;
        Intrinsics.checkNotNullParameter(list, "value");
        Iterator it = list.iterator();
        Object next;
        long lineId;
        InventoryItemEntity current;
        // Linear search for the first line whose lineId equals the selection's. selectedItem must
        // be set before a non-empty list arrives, or checkNotNull throws; an empty list never
        // reaches that check. Example: selection lineId 7, list lineIds [3, 7] stops at the second
        // entry.
        do {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            lineId = ((InventoryItemEntity) next).lineId;
            current = this.selectedItem;
            Intrinsics.checkNotNull(current);
        } while (lineId != current.lineId);
        InventoryItemEntity inventoryItemEntity = (InventoryItemEntity) next;
        // With no match the selection and the LiveData stay as they were.
        if (inventoryItemEntity != null) {
            this.selectedItem = inventoryItemEntity;
            // LiveData.setValue must run on the main thread.
            this.selectedItemData.setValue(inventoryItemEntity);
        }
    }

    @Override // androidx.lifecycle.ViewModel
    public final void onCleared() {
        this.repository.inventoryStore.observers.unregister(this);
    }

    public final InventoryEntity getInventory() {
        InventoryEntity inventoryEntity = this.inventory;
        if (inventoryEntity != null) {
            return inventoryEntity;
        }
        // Reached whenever inventory hasn't been assigned yet.
        throw new IllegalStateException("Inventory is not initialized");
    }

    // InventoryItemDetailsActivity's names
    /** repository under the name InventoryItemDetailsActivity reads the loaded data through. */
    public final EntityHolder dataService = (EntityHolder) ObjectLocator.getInstance(EntityHolder.class);
    /** The selected line's id (the screen's EXTRA_INVENTORY_ITEM_ID), handed back as the result. */
    public long inventoryItemId = -1L;
    /** getInventory under the name the "check-in complete" dialog's OK button (ActionClickListener 19) reads. */
    public final InventoryEntity getItem() {
        return getInventory();
    }
}
