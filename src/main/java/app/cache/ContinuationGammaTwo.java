/*
 * Suspension frame for LastOrderLoader.loadLastOrderItems. Besides the resumed value and step
 * label, it keeps the owner and a LongSparseArray built before the suspension. invokeSuspend
 * re-enters loadLastOrderItems with this frame so the map survives into the next step.
 */
package app.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.collection.LongSparseArray;

public final class ContinuationGammaTwo extends ContinuationImpl {
    public Object result;
    public int label;
    public LastOrderLoader savedOwner;
    public LongSparseArray savedMap;
    public final LastOrderLoader target;

    public ContinuationGammaTwo(LastOrderLoader owner, Continuation completion) {
        super(completion);
        this.target = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit tells the owner that this frame is resuming
        this.label |= Integer.MIN_VALUE;
        return this.target.loadLastOrderItems(this);
    }
}
