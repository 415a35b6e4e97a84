package callback;

import cl.d_2;

import app.coroutines.c_2;

/**
 * Continuation state for load. Resuming stores the delivered value in result and calls load again
 * with this object.
 */
public final class SuspendContinuation extends c_2 {
    public ResultCallback handler;
    public Object result;
    public int label;
    public final ResultLoader source;

    public SuspendContinuation(ResultLoader loader, d_2 continuation) {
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
