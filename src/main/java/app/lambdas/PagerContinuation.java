package app.lambdas;

public final class PagerContinuation extends el.c_2 {
    public int label;
    public AnimatedFragment L$0;
    public Object result;
    public final AnimatedFragment this$0;

    public PagerContinuation(AnimatedFragment animatedFragment, cl.d_2 continuation) {
        super(continuation);
        this.this$0 = animatedFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the high bit of label so resume can tell it is being resumed with this
        // continuation.
        this.label |= 0x80000000;
        return this.this$0.resume(this);
    }
}
