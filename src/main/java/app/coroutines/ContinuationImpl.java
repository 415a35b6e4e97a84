/*
 * Base for continuations that keep their own coroutine context and wrap themselves for dispatch on
 * demand. intercepted() looks up the interceptor in the context on its first call and caches
 * either a DispatchedContinuation around this object or this object itself. releaseIntercepted()
 * later frees any reusable cancellable continuation held by that wrapper and replaces the cache
 * with CompletedContinuation.INSTANCE.
 */
package app.coroutines;

import coroutinecore.CancellableContinuationImpl;
import coroutinecore.Dispatcher;

import coroutines.Continuation;
import coroutines.ContinuationInterceptor;
import coroutines.ContinuationInterceptorKey;
import coroutines.CoroutineContext;
import coroutines.CoroutineElement;

import dispatch.DispatchSymbols;
import dispatch.DispatchedContinuation;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base continuation that carries its own context and caches its intercepted continuation.
 */
public abstract class ContinuationImpl extends BaseContinuation {
    /**
     * Null when the one-argument constructor gets a null completion; getContext then throws on its
     * null check.
     */
    private final CoroutineContext _context;
    /**
     * Null until intercepted() first runs. Once releaseIntercepted() stores the completed marker,
     * intercepted() returns that marker instead of building a new wrapper.
     */
    private transient Continuation<Object> intercepted;

    public ContinuationImpl(Continuation completion, CoroutineContext context) {
        super(completion);
        this._context = context;
    }

    @Override
    public CoroutineContext getContext() {
        CoroutineContext context = this._context;
        Intrinsics.checkNotNull(context);
        return context;
    }

    public final Continuation<Object> intercepted() {
        Continuation<Object> continuation = this.intercepted;
        if (continuation == null) {
            // The interceptor found here is cast to Dispatcher, so an interceptor of any other
            // type fails at this line.
            ContinuationInterceptor interceptor = (ContinuationInterceptor) getContext().get(ContinuationInterceptorKey.INSTANCE);
            if (interceptor != null) {
                continuation = new DispatchedContinuation((Dispatcher) interceptor, this);
            } else {
                continuation = this;
            }
            this.intercepted = continuation;
        }
        return continuation;
    }

    @Override
    public void releaseIntercepted() {
        Continuation<Object> continuation = this.intercepted;
        // There is nothing to release when nothing was cached, or when the cache holds this object
        // because no interceptor was present.
        if (continuation != null && continuation != this) {
            CoroutineElement element = getContext().get(ContinuationInterceptorKey.INSTANCE);
            Intrinsics.checkNotNull(element);
            ContinuationInterceptor interceptor = (ContinuationInterceptor) element;
            DispatchedContinuation dispatchedContinuation = (DispatchedContinuation) continuation;
            // Spin while the reusable continuation slot is claimed
            do {
            } while (DispatchedContinuation.REUSABLE_CONTINUATION.get(dispatchedContinuation) == DispatchSymbols.REUSABLE_CLAIMED);
            Object obj = DispatchedContinuation.REUSABLE_CONTINUATION.get(dispatchedContinuation);
            // Only a CancellableContinuationImpl left in the slot after the claim clears is
            // released.
            CancellableContinuationImpl cancellableContinuationImpl = obj instanceof CancellableContinuationImpl ? (CancellableContinuationImpl) obj : null;
            if (cancellableContinuationImpl != null) {
                cancellableContinuationImpl.release();
            }
        }
        this.intercepted = CompletedContinuation.INSTANCE;
    }

    public ContinuationImpl(Continuation completion) {
        this(completion, completion != null ? completion.getContext() : null);
    }
}
