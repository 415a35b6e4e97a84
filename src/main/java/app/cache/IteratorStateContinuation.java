/*
 * Suspended-call frame for InventoryStore.addItemsToInventory. It keeps an iterator, a saved store
 * and a saved InventoryEntity across suspensions, along with the resumed value and state label.
 * invokeSuspend re-enters addItemsToInventory with null for both other arguments and this frame
 * last.
 */
package app.cache;

import app.inventory5.InventoryEntity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

public final class IteratorStateContinuation extends ContinuationImpl {

    public IteratorStateContinuation(InventoryStore inventoryStore, Continuation completion) {
        super(completion);
        this.inventoryStore = inventoryStore;
    }

    public Object result;

    public int label;

    public Iterator iterator;

    public InventoryStore savedInventoryStore;

    public InventoryEntity savedInventory;

    public final InventoryStore inventoryStore;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= (1 << 31);
        return this.inventoryStore.addItemsToInventory(null, null, this);
    }
}
