/*
 * Suspension frame for ComponentHolder.loadUserSuspend. It keeps the resumed value, the step
 * label, the owner and an ArrayList that was being filled before the suspension. invokeSuspend
 * calls loadUserSuspend again with this frame so the list carries into the next step.
 */
package app.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.core2.ComponentHolder;

import java.util.ArrayList;

public final class ContinuationSigma extends ContinuationImpl {
    public Object result;
    public int label;
    public ArrayList savedList;
    public ComponentHolder savedOwner;
    public final ComponentHolder target;

    public ContinuationSigma(ComponentHolder owner, Continuation completion) {
        super(completion);
        this.target = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit tells the owner that this frame is resuming
        this.label |= Integer.MIN_VALUE;
        return this.target.loadUserSuspend(this);
    }
}
