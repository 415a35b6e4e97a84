/*
 * Stores the suspended state for AnimatedFragment.resume. When the coroutine resumes,
 * invokeSuspend saves the result, sets the top bit of label and calls resume on the owning
 * fragment with itself.
 */
package app.lambdas;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class PagerContinuation extends ContinuationImpl {
    public int label;
    public AnimatedFragment L$0;
    public Object result;
    public final AnimatedFragment this$0;

    public PagerContinuation(AnimatedFragment animatedFragment, Continuation continuation) {
        super(continuation);
        this.this$0 = animatedFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.this$0.resume(this);
    }
}
