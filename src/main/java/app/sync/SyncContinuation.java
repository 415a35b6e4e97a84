/*
 * Holds the state SyncTask.runSync keeps across suspensions: the task, the last resumed result,
 * the resume label, and the timestamp and lastTask fields. invokeSuspend stores the resumed value
 * and re-enters runSync with this object.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public final SyncTask task;
    public Object result;
    public int label;
    public long timestamp;
    public SyncTask lastTask;

    public SyncContinuation(SyncTask task, Continuation completion) {
        super(completion);
        this.task = task;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // the sign bit tells runSync that it is being resumed
        label = label | Integer.MIN_VALUE;
        return task.runSync(this);
    }
}
