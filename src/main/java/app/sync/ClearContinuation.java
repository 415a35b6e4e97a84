/*
 * Holds the suspended-call state for CreditReconciliationSync.deleteStaleRows: on resumption it
 * stores the incoming result, sets the sign bit of label, and calls deleteStaleRows again with
 * itself as the continuation.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;



public final class ClearContinuation extends ContinuationImpl {

    public int label;
    public CreditReconciliationSync savedOwner;
    public Object result;
    public final CreditReconciliationSync owner;

    public ClearContinuation(CreditReconciliationSync owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.deleteStaleRows(this);
    }
}
