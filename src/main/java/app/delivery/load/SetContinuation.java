/*
 * Suspension state for InventoryRefreshTask.doWork. Its fields carry the task's sets, an
 * intermediate value, the inventory, a counter and the task itself across a suspension.
 */
package app.delivery.load;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.inventory5.InventoryEntity;

import java.util.Set;

public final class SetContinuation extends ContinuationImpl {
    public final InventoryRefreshTask owner;
    public Set set;
    public Object intermediate;
    public InventoryEntity inventory;
    public int index;
    public int label;
    public InventoryRefreshTask task;
    public Set resultSet;
    public Object result;

    public SetContinuation(InventoryRefreshTask inventoryRefreshTask, Continuation continuation) {
        super(continuation);
        this.owner = inventoryRefreshTask;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells doWork this object is resuming rather than starting a new call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.doWork(this);
    }
}
