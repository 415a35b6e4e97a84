/*
 * Suspended-call frame for InventoryStore.insertInventory. It keeps the resumed value, the state
 * label, and the store and InventoryEntity saved across a suspension. invokeSuspend records the
 * value and re-enters insertInventory, passing this frame.
 */
package app.cache;

import app.inventory5.InventoryEntity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InsertInventoryContinuation extends ContinuationImpl {

    public InsertInventoryContinuation(InventoryStore inventoryStore, Continuation completion) {
        super(completion);
        this.inventoryStore = inventoryStore;
    }

    public Object result;

    public int label;

    public InventoryStore savedInventoryStore;

    public InventoryEntity savedInventory;

    public final InventoryStore inventoryStore;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit makes label negative, which marks this call as a resumption.
        this.label |= (1 << 31);
        return this.inventoryStore.insertInventory(null, this);
    }
}
