/*
 * Suspension state for SmartSetItemLoader.doWork that holds the loader across a suspension.
 * invokeSuspend stores the resumed result, sets the sign bit of label to mark a resumption, and
 * calls doWork again with itself.
 */
package app.delivery.load;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class DeliveryContinuation extends ContinuationImpl {
    public final SmartSetItemLoader owner;
    public int label;
    public SmartSetItemLoader loader;
    public Object result;

    public DeliveryContinuation(SmartSetItemLoader smartSetItemLoader, Continuation continuation) {
        super(continuation);
        this.owner = smartSetItemLoader;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.doWork(this);
    }
}
