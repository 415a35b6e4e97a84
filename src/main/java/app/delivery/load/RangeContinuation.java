/*
 * Suspension state for InventoryPriceSync.doWork that keeps the inventory and the sync object
 * across a suspension. invokeSuspend stores the resumed result, sets the sign bit of label to mark
 * a resumption, and re-enters doWork with itself.
 */
package app.delivery.load;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.inventory5.InventoryEntity;

public final class RangeContinuation extends ContinuationImpl {
    public final InventoryPriceSync owner;
    public InventoryEntity inventory;
    public int label;
    public InventoryPriceSync sync;
    public Object result;

    public RangeContinuation(InventoryPriceSync inventoryPriceSync, Continuation continuation) {
        super(continuation);
        this.owner = inventoryPriceSync;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.doWork(this);
    }
}
