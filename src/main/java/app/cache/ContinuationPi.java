/*
 * Suspension frame for CgoStatusViewModel.fetchPrices. It keeps the resumed value, the step label
 * and two CgoStatusViewModel references across a suspension. invokeSuspend calls fetchPrices again
 * with this frame as the continuation.
 */
package app.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class ContinuationPi extends ContinuationImpl {
    public Object result;
    public int label;
    public CgoStatusViewModel savedFirst;
    public CgoStatusViewModel savedSecond;
    public final CgoStatusViewModel target;

    public ContinuationPi(CgoStatusViewModel owner, Continuation completion) {
        super(completion);
        this.target = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit tells the owner that this frame is resuming
        this.label |= Integer.MIN_VALUE;
        return this.target.fetchPrices(this);
    }
}
