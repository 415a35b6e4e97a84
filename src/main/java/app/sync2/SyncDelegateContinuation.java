/*
 * Continuation frame for Synchronizer.runSafely. It holds the resume value and the state label,
 * and on resumption it calls runSafely again with itself so the method continues from where it
 * suspended.
 */
package app.sync2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SyncDelegateContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public final Synchronizer manager;

    public SyncDelegateContinuation(Synchronizer manager, Continuation completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return manager.runSafely(this);
    }
}
