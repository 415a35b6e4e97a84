package app.lambdas;

public final class SizeContinuation extends el.c_2 {
    public ml.t_2 L$0;
    public Object result;
    public int label;
    public final Scroller this$0;

    public SizeContinuation(Scroller scroller, cl.d_2 continuation) {
        super(continuation);
        this.this$0 = scroller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags resumption, then re-enters settle. The 0L argument is ignored in favour of saved
        // state.
        this.label |= 0x80000000;
        return this.this$0.settle(0L, this);
    }
}
