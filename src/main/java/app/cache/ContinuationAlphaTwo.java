/*
 * Suspension frame for DispatchHolder.runSuspended. It stores the delivered value in result and
 * the current step in label, and keeps the owner in savedOwner. invokeSuspend re-enters
 * runSuspended with this frame so it can continue from the recorded step.
 */
package app.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.priverel.misc.DispatchHolder;

public final class ContinuationAlphaTwo extends ContinuationImpl {
    public Object result;
    public int label;
    public DispatchHolder savedOwner;
    public final DispatchHolder target;

    public ContinuationAlphaTwo(DispatchHolder owner, Continuation completion) {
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
