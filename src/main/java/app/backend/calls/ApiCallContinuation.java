/*
 * Holds the suspended state of ApiCallRetry.retryOnNetworkError. invokeSuspend stores the resumed
 * value in result, sets the sign bit of flags, and re-enters retryOnNetworkError on api with a
 * null block and this continuation.
 */
package app.backend.calls;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;



public final class ApiCallContinuation extends ContinuationImpl {
    public int flags;
    public Object result;

    public final ApiCallRetry api;

    public ApiCallContinuation(ApiCallRetry api, Continuation continuation) {
        super(continuation);
        this.api = api;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        this.result = obj;
        flags |= Integer.MIN_VALUE;
        obj2 = api.retryOnNetworkError(null, this);

        return obj2;
    }
}
