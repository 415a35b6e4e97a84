/*
 * Suspension frame for MultiModeHandler.loadCutOffTimes. It keeps the resumed value, the step
 * label and two MultiModeHandler references saved across a suspension. invokeSuspend re-enters
 * loadCutOffTimes with this frame as the continuation.
 */
package app.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.device2.MultiModeHandler;

public final class ContinuationEpsilonTwo extends ContinuationImpl {
    public Object result;
    public int label;
    public MultiModeHandler savedFirst;
    public MultiModeHandler savedSecond;
    public final MultiModeHandler target;

    public ContinuationEpsilonTwo(MultiModeHandler owner, Continuation completion) {
        super(completion);
        this.target = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit tells the owner that this frame is resuming
        this.label |= Integer.MIN_VALUE;
        return this.target.loadCutOffTimes(this);
    }
}
