/*
 * Suspension frame for SparseStatusCache.loadStatusesForDate. It keeps the resumed value, the step
 * label and the saved owner. invokeSuspend feeds this frame back into loadStatusesForDate to
 * continue where it suspended.
 */
package app.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class ContinuationRho extends ContinuationImpl {
    public Object result;
    public int label;
    public SparseStatusCache savedOwner;
    public final SparseStatusCache target;

    public ContinuationRho(SparseStatusCache owner, Continuation completion) {
        super(completion);
        this.target = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit tells the owner that this frame is resuming
        this.label |= Integer.MIN_VALUE;
        return this.target.loadStatusesForDate(this);
    }
}
