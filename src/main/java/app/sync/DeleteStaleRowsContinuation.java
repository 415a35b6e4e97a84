/*
 * Carries the state of a suspended DeliveryOverviewSync.deleteStaleRows call as a Kotlin coroutine
 * continuation. When the coroutine machinery resumes it, invokeSuspend records the resumed value
 * in result and calls deleteStaleRows again with this same object, so that method can read its
 * saved state.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteStaleRowsContinuation extends ContinuationImpl {
    public int resumeState;
    public DeliveryOverviewSync savedTask;
    public Object result;
    public final DeliveryOverviewSync task;

    public DeleteStaleRowsContinuation(DeliveryOverviewSync task, Continuation continuation) {
        super(continuation);
        this.task = task;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // flag the call as a resumption of this continuation
        this.resumeState |= Integer.MIN_VALUE;
        return this.task.deleteStaleRows(this);
    }
}
