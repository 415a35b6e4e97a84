/*
 * Resumption object for a suspended CgoDraftSyncTask.uploadItems call. When the coroutine resumes,
 * invokeSuspend stores the delivered value in result, sets the high bit of stateBits and calls
 * uploadItems again with itself as the continuation.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;



public final class CoordinatorContinuation extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public CgoDraftSyncTask savedTask;
    public Object lastResult;
    public final CgoDraftSyncTask step;

    public CoordinatorContinuation(CgoDraftSyncTask cgoDraftSyncTask, Continuation completion) {
        super(completion);
        step = cgoDraftSyncTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // mark the call as resuming the suspended step
        stateBits |= 0x80000000;
        // uploadItems receives this same object, so the values stored in it are visible to the
        // resumed call.
        return step.uploadItems(this);
    }
}
