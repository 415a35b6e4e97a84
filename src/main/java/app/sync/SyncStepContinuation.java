/*
 * Resumption object for a suspended RetailPriceSyncTask.deleteStaleRows call. invokeSuspend keeps
 * the delivered value in result, sets the top bit of stateBits and re-enters deleteStaleRows with
 * itself as the continuation.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;



public final class SyncStepContinuation extends ContinuationImpl {
    public int stateBits;
    public RetailPriceSyncTask savedTask;
    public Object result;
    public final RetailPriceSyncTask step;

    public SyncStepContinuation(RetailPriceSyncTask retailPriceSyncTask, Continuation continuation) {
        super(continuation);
        step = retailPriceSyncTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // mark the call as resuming the suspended step
        stateBits |= 0x80000000;
        // Passing this object lets the resumed call read result and stateBits from the same
        // continuation it suspended with.
        return step.deleteStaleRows(this);
    }
}
