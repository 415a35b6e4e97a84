/*
 * Suspension frame for DispatchHolder.runSuspended. It holds the value delivered on resume, the
 * step label and the saved owner. invokeSuspend calls runSuspended again with this frame as its
 * continuation.
 */
package app.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.priverel.misc.DispatchHolder;

public final class ContinuationGamma extends ContinuationImpl {
    public Object result;
    public int label;
    public DispatchHolder savedOwner;
    public final DispatchHolder target;

    public ContinuationGamma(DispatchHolder owner, Continuation completion) {
        super(completion);
        this.target = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit tells the owner that this frame is resuming
        this.label |= Integer.MIN_VALUE;
        return this.target.runSuspended(this);
    }
}
