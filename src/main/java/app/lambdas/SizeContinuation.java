/*
 * Suspended state for Scroller.settle. L$0 keeps a LongRef across the suspension, and
 * invokeSuspend stores the result, sets the top bit of label and re-enters settle with itself.
 */
package app.lambdas;

import kotlin.jvm.internal.Ref;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SizeContinuation extends ContinuationImpl {
    public Ref.LongRef L$0;
    public Object result;
    public int label;
    public final Scroller this$0;

    public SizeContinuation(Scroller scroller, Continuation continuation) {
        super(continuation);
        this.this$0 = scroller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.this$0.settle(0L, this);
    }
}
