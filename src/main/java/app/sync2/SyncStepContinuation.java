/*
 * Continuation frame for Synchronizer.runSync that keeps the caller, the resume value and the
 * state label. When resumed, it flags the label and calls runSync with itself.
 */
package app.sync2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SyncStepContinuation extends ContinuationImpl {
    public Synchronizer caller;

    public Object result;

    public int label;

    public final Synchronizer manager;

    public SyncStepContinuation(Synchronizer manager, Continuation completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return manager.runSync(this);
    }
}
