/*
 * Continuation for restricted suspension, whose context is always EmptyCoroutineContext.INSTANCE.
 */
package app.coroutines;

import coroutines.Continuation;
import coroutines.CoroutineContext;
import coroutines.EmptyCoroutineContext;

/**
 * Continuation whose completion must run in the empty coroutine context.
 */
public abstract class RestrictedContinuationImpl extends BaseContinuation {
    public RestrictedContinuationImpl(Continuation completion) {
        super(completion);
        // A null completion is accepted. Any other completion's context must be that exact
        // singleton, compared by identity, or construction throws IllegalArgumentException.
        if (completion != null && completion.getContext() != EmptyCoroutineContext.INSTANCE) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
        }
    }

    @Override // coroutines.Continuation
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
