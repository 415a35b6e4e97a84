/*
 * Suspension frame for SortedIntQueue.loadItems, holding the resumed value, step label and saved
 * owner. invokeSuspend stores the incoming result and then calls loadItems again with this frame
 * as its continuation.
 */
package app.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class ContinuationBetaTwo extends ContinuationImpl {
    public Object result;
    public int label;
    public SortedIntQueue savedOwner;
    public final SortedIntQueue target;

    public ContinuationBetaTwo(SortedIntQueue owner, Continuation completion) {
        super(completion);
        this.target = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit tells the owner that this frame is resuming
        this.label |= Integer.MIN_VALUE;
        return this.target.loadItems(this);
    }
}
