/*
 * Suspension state for SmartSetItemLoader.doWork. Its fields keep the item list, its iterator, the
 * current CgoItemEntity and the loader while doWork is suspended, and label records where it
 * stopped.
 */
package app.delivery.load;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.form.CgoItemEntity;

import java.util.Iterator;
import java.util.List;

public final class FlowContinuation extends ContinuationImpl {
    public final SmartSetItemLoader owner;
    public CgoItemEntity cgoItem;
    public Iterator iterator;
    public int label;
    public SmartSetItemLoader loader;
    public List items;
    public Object result;

    public FlowContinuation(SmartSetItemLoader smartSetItemLoader, Continuation continuation) {
        super(continuation);
        this.owner = smartSetItemLoader;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call to doWork as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.doWork(this);
    }
}
