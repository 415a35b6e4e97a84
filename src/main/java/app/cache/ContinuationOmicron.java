/*
 * Suspension frame for SparseStatusCache.requestAll. It holds the value delivered on resume, the
 * step label and the saved owner. invokeSuspend feeds itself back into requestAll so the method
 * continues from label.
 */
package app.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class ContinuationOmicron extends ContinuationImpl {
    public Object result;
    public int label;
    public SparseStatusCache savedOwner;
    public final SparseStatusCache target;

    public ContinuationOmicron(SparseStatusCache owner, Continuation completion) {
        super(completion);
        this.target = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit tells the owner that this frame is resuming
        this.label |= Integer.MIN_VALUE;
        return this.target.requestAll(this);
    }
}
