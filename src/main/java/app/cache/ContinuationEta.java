/*
 * Suspension frame for PrebookCache.Q. It holds the resumed value, the step label and the saved
 * owner. invokeSuspend records the incoming result and calls Q again with this frame so it resumes
 * at the recorded step.
 */
package app.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.cache.PrebookCache;

public final class ContinuationEta extends ContinuationImpl {
    public Object result;
    public int label;
    public PrebookCache savedOwner;
    public final PrebookCache target;

    public ContinuationEta(PrebookCache owner, Continuation completion) {
        super(completion);
        this.target = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit tells the owner that this frame is resuming
        this.label |= Integer.MIN_VALUE;
        return this.target.Q(this);
    }
}
