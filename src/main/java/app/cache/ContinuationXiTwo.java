/*
 * Suspension frame for FlyerRepository.loadDirectory. It holds the resumed value, the step label
 * and two FlyerRepository references saved across a suspension. invokeSuspend calls loadDirectory
 * again with this frame as the continuation.
 */
package app.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class ContinuationXiTwo extends ContinuationImpl {
    public Object result;
    public int label;
    public FlyerRepository savedFirst;
    public FlyerRepository savedSecond;
    public final FlyerRepository target;

    public ContinuationXiTwo(FlyerRepository owner, Continuation completion) {
        super(completion);
        this.target = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit tells the owner that this frame is resuming
        this.label |= Integer.MIN_VALUE;
        return this.target.loadDirectory(this);
    }
}
