/*
 * Resume frame for ApiUploader.executeRequest. On resumption it stores the result, flags
 * suspendFlags with the sign bit so the call is seen as a resume, and calls back with a null
 * request.
 */
package app.submission;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;



public final class DeleteContinuation extends ContinuationImpl {
    public Object result;
    public final ApiUploader this$0;
    public int suspendFlags;

    public DeleteContinuation(ApiUploader apiUploader, Continuation continuation) {
        super(continuation);
        this.this$0 = apiUploader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        return ApiUploader.executeRequest(this.this$0, null, this);
    }
}
