/*
 * Suspension frame for InventoryStore.saveInventory, holding the resumed value, step label and
 * saved owner. invokeSuspend calls saveInventory again with this frame as the continuation.
 */
package app.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class ContinuationIota extends ContinuationImpl {
    public Object result;
    public int label;
    public InventoryStore savedOwner;
    public final InventoryStore target;

    public ContinuationIota(InventoryStore owner, Continuation completion) {
        super(completion);
        this.target = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit tells the owner that this frame is resuming
        this.label |= Integer.MIN_VALUE;
        // The null carries no data; anything needed after resuming is read from this frame.
        return this.target.saveInventory(null, this);
    }
}
