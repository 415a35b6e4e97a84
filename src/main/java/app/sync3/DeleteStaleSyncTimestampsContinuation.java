/*
 * Continuation for DatabaseCleanup.deleteStaleSyncTimestamps. Each resume stores the incoming
 * value, ORs Integer.MIN_VALUE into label and calls deleteStaleSyncTimestamps on this$0 again with
 * this object.
 */
package app.sync3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteStaleSyncTimestampsContinuation extends ContinuationImpl {
    public DatabaseCleanup L$0;
    public int label;
    public Object result;
    public final /* synthetic */ DatabaseCleanup this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.deleteStaleSyncTimestamps(this);
    }

    public DeleteStaleSyncTimestampsContinuation(DatabaseCleanup databaseCleanup, Continuation continuation) {
        super(continuation);
        this.this$0 = databaseCleanup;
    }
}
