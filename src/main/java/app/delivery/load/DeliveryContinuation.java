package app.delivery.load;

public final class DeliveryContinuation extends el.c_2 {
    public final SmartSetItemLoader owner;
    public int label;
    public SmartSetItemLoader loader;
    public Object result;

    public DeliveryContinuation(SmartSetItemLoader smartSetItemLoader, cl.d_2 continuation) {
        super(continuation);
        this.owner = smartSetItemLoader;
    }

    @Override // el.c_2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.doWork(this);
    }
}
