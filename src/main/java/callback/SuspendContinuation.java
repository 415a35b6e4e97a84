/*
 * Suspension frame for ResultLoader.load, keeping the resumed value, the state label and a
 * callback slot. On resumption it re-enters load with a null first argument and itself as the
 * continuation.
 */
package callback;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;



public final class SuspendContinuation extends ContinuationImpl {
    public ResultCallback handler;
    public Object result;
    public int label;
    public final ResultLoader source;

    public SuspendContinuation(ResultLoader loader, Continuation continuation) {
        super(continuation);
        this.source = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.source.load(null, this);
    }
}
