/*
 * Keeps the suspended state of Scroller.flingTo. invokeSuspend stores the resumed result, sets the
 * top bit of label and re-enters flingTo with itself.
 */
package app.lambdas;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FlingContinuation extends ContinuationImpl {
    public Scroller L$0;
    public Object result;
    public int label;
    /**
     * The scroller whose flingTo is re-entered on resume.
     */
    public final Scroller this$0;

    public FlingContinuation(Scroller scroller, Continuation continuation) {
        super(continuation);
        this.this$0 = scroller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.this$0.flingTo(0L, this);
    }
}
