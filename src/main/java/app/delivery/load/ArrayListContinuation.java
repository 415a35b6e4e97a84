/*
 * Suspension state for InventoryRefreshTask.doWork. Its fields keep the iterator, lists,
 * attachment and task that doWork holds across a suspension, and label records where it stopped.
 */
package app.delivery.load;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import flyer.FlyerAttachment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ArrayListContinuation extends ContinuationImpl {
    public final InventoryRefreshTask owner;
    public Iterator iterator;
    public int label;
    public ArrayList items;
    public FlyerAttachment attachment;
    public List list;
    public InventoryRefreshTask task;
    public Object result;

    public ArrayListContinuation(InventoryRefreshTask inventoryRefreshTask, Continuation continuation) {
        super(continuation);
        this.owner = inventoryRefreshTask;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells doWork it is being resumed with this object rather than
        // called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.doWork(this);
    }
}
