/*
 * Resume frame for CriticalItemUploader.submitCriticalItem. invokeSuspend records the result,
 * marks the frame as resumed by or-ing Integer.MIN_VALUE into suspendFlags, and re-enters with the
 * placeholder arguments 0, 0L and false.
 */
package app.submission;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;



public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public final CriticalItemUploader this$0;
    public int suspendFlags;

    public LoadContinuation(CriticalItemUploader criticalItemUploader, Continuation continuation) {
        super(continuation);
        this.this$0 = criticalItemUploader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.this$0.submitCriticalItem(0, 0L, false, this);
    }
}
