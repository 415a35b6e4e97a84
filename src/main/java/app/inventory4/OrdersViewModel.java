package app.inventory4;

import app.factory.ObjectLocator;
import app.coroutine.EntityHolder;

public final class OrdersViewModel extends androidx.lifecycle.n1_2 {
    public final EntityHolder repo;
    public final androidx.lifecycle.p0_2 mutableOrders;
    public final androidx.lifecycle.o0_2 orderLiveData;
    public final androidx.lifecycle.o0_2 exposedOrders;
    /**
     * Starts at 0. OrderSummaryTask uses it as the whole for percentages, so set it before
     * launching.
     */
    public int pageCount;

    public OrdersViewModel() {
        super();
        this.repo = (EntityHolder) ObjectLocator.getInstance(EntityHolder.class);
        this.mutableOrders = new androidx.lifecycle.p0_2();
        this.orderLiveData = new androidx.lifecycle.o0_2();
        // exposedOrders is the same object as orderLiveData; mutableOrders is separate.
        this.exposedOrders = orderLiveData;
    }
}
