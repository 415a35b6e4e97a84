/*
 * Suspension frame for FlyerRepository.loadItemSets. It holds the value delivered on resume, the
 * step label and the saved owner. invokeSuspend calls loadItemSets again with this frame so it
 * resumes at the recorded step.
 */
package app.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class ContinuationLambdaTwo extends ContinuationImpl {
    public Object result;
    public int label;
    public FlyerRepository savedOwner;
    public final FlyerRepository target;

    public ContinuationLambdaTwo(FlyerRepository owner, Continuation completion) {
        super(completion);
        this.target = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit tells the owner that this frame is resuming
        this.label |= Integer.MIN_VALUE;
        return this.target.loadItemSets(this);
    }
}
