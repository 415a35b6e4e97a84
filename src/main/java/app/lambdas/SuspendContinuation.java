/*
 * Coroutine continuation for a suspend scroll call; resuming stores the result, sets the sign bit
 * of count, and re-enters FragmentOrderDetailsBinding.scrollInternal with this continuation.
 */
package app.lambdas;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.input.InputScope;

public final class SuspendContinuation extends ContinuationImpl {
    public int count;
    public Function1 dispatch;
    public InputScope composeView;
    public Object dispatchHandle;

    public SuspendContinuation(Continuation $completion) {
        super($completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.dispatchHandle = $result;
        this.count |= Integer.MIN_VALUE;

        return FragmentOrderDetailsBinding.scrollInternal(null, 0L, null, this);
    }
}
