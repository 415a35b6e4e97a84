package app.lambdas;

import app.coroutines.ContinuationImpl;
import app.functional.BindingInflater;
import app.input.InputScope;
import coroutines.Continuation;

public final class SuspendContinuation extends ContinuationImpl {
    public int count;
    public BindingInflater dispatch;
    public InputScope composeView;
    public Object dispatchHandle;

    public SuspendContinuation(Continuation $completion) {
        super($completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.dispatchHandle = $result;
        // Stores the result and sets the sign bit of count before re-entering scrollInternal with
        // this continuation.
        this.count |= Integer.MIN_VALUE;

        return FragmentOrderDetailsBinding.scrollInternal(null, 0L, null, this);
    }
}
