/*
 * Resume frame for CgoDraftUploader.submitCgoDraft. invokeSuspend saves the value it resumes with,
 * flags the frame as resumed through the sign bit of suspendFlags, and re-enters with a null
 * argument.
 */
package app.submission;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;



public final class SubmitContinuation extends ContinuationImpl {
    public Object result;
    public final CgoDraftUploader this$0;
    public int suspendFlags;

    public SubmitContinuation(CgoDraftUploader cgoDraftUploader, Continuation continuation) {
        super(continuation);
        this.this$0 = cgoDraftUploader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.this$0.submitCgoDraft(null, this);
    }
}
