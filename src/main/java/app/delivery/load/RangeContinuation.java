package app.delivery.load;

import app.inventory5.InventoryEntity;

public final class RangeContinuation extends el.c_2 {
    public final InventoryPriceSync owner;
    public InventoryEntity inventory;
    public int label;
    public InventoryPriceSync sync;
    public Object result;

    public RangeContinuation(InventoryPriceSync inventoryPriceSync, cl.d_2 continuation) {
        super(continuation);
        this.owner = inventoryPriceSync;
    }

    @Override // el.c_2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.doWork(this);
    }
}
