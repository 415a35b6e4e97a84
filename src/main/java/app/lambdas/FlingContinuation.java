package app.lambdas;

public final class FlingContinuation extends el.c_2 {
    public Scroller L$0;
    public Object result;
    public int label;
    public final Scroller this$0;

    public FlingContinuation(Scroller scroller, cl.d_2 continuation) {
        super(continuation);
        this.this$0 = scroller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags resumption, then re-enters flingTo. The 0L is ignored on this path.
        this.label |= 0x80000000;
        return this.this$0.flingTo(0L, this);
    }
}
