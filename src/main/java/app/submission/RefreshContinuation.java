/*
 * Resume frame for UserUploader.submitUser. The resumed value goes into result, suspendFlags gains
 * its sign bit, and submitUser is re-entered with a null first argument and this frame.
 */
package app.submission;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;



public final class RefreshContinuation extends ContinuationImpl {
    public Object result;
    public final UserUploader this$0;
    public int suspendFlags;

    public RefreshContinuation(UserUploader userUploader, Continuation continuation) {
        super(continuation);
        this.this$0 = userUploader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.this$0.submitUser(null, this);
    }
}
