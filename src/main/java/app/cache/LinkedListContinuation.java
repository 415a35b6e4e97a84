/*
 * Suspended-call frame for InventoryStore.loadInventories. It keeps the resumed value, the state
 * label, an iterator, a saved LinkedList, the entity currently being handled, and a saved store
 * and entity. invokeSuspend re-enters loadInventories, whose only argument is this frame.
 */
package app.cache;

import app.inventory5.InventoryEntity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;
import java.util.LinkedList;

public final class LinkedListContinuation extends ContinuationImpl {

    public LinkedListContinuation(InventoryStore inventoryStore, Continuation completion) {
        super(completion);
        this.inventoryStore = inventoryStore;
    }

    public Object result;

    public int label;

    public Iterator iterator;

    public LinkedList savedList;

    public InventoryEntity currentInventory;

    public InventoryStore savedInventoryStore;

    public InventoryEntity savedInventory;

    public final InventoryStore inventoryStore;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the label as set by a resumption.
        this.label |= (1 << 31);
        return this.inventoryStore.loadInventories(this);
    }
}
