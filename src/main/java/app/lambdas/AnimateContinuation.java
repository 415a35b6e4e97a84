/*
 * Holds the suspended state of SuspendRunner.run in two saved values, the last result and a label,
 * and invokeSuspend re-enters run with itself.
 */
package app.lambdas;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class AnimateContinuation extends ContinuationImpl {
    public u1.a0_2 L$0;
    public u1.i_2 L$1;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label, then re-enters run with null arguments, so this continuation
        // is the only state handed back.
        this.label |= 0x80000000;
        return SuspendRunner.run(null, null, this);
    }

    public AnimateContinuation(Continuation continuation) {
        super(continuation);
    }
}
