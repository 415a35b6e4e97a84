/*
 * Suspension frame for FlyerRepository.refresh. It holds the resumed value, the step label and two
 * FlyerRepository references saved between suspensions. invokeSuspend passes this frame back into
 * refresh so it continues at the recorded step.
 */
package app.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class ContinuationPiTwo extends ContinuationImpl {
    public Object result;
    public int label;
    public FlyerRepository savedFirst;
    public FlyerRepository savedSecond;
    public final FlyerRepository target;

    public ContinuationPiTwo(FlyerRepository owner, Continuation completion) {
        super(completion);
        this.target = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit tells the owner that this frame is resuming
        this.label |= Integer.MIN_VALUE;
        return this.target.refresh(this);
    }
}
