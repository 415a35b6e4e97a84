/*
 * Suspension frame for PriceChangeStore.hidePriceChanges. It stores the resumed value, the step
 * label and the saved owner. invokeSuspend re-enters hidePriceChanges with this frame so execution
 * continues at the step in label.
 */
package app.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class ContinuationNuTwo extends ContinuationImpl {
    public Object result;
    public int label;
    public PriceChangeStore savedOwner;
    public final PriceChangeStore target;

    public ContinuationNuTwo(PriceChangeStore owner, Continuation completion) {
        super(completion);
        this.target = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit tells the owner that this frame is resuming
        this.label |= Integer.MIN_VALUE;
        return this.target.hidePriceChanges(null, this);
    }
}
