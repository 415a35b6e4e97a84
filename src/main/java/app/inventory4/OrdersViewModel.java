/*
 * Shared state for the order summary tasks: repo for pricebook and reason lookups, mutableOrders
 * that they post legend lists to, and pageCount as the base for percentages. exposedOrders is the
 * same MediatorLiveData as orderLiveData, and no source is added to it here.
 */
package app.inventory4;

import app.factory.ObjectLocator;
import app.coroutine.EntityHolder;

public final class OrdersViewModel extends androidx.lifecycle.ViewModel {
    public final EntityHolder repo;
    public final androidx.lifecycle.MutableLiveData mutableOrders;
    public final androidx.lifecycle.MediatorLiveData orderLiveData;
    public final androidx.lifecycle.MediatorLiveData exposedOrders;
    public int pageCount;

    public OrdersViewModel() {
        super();
        this.repo = (EntityHolder) ObjectLocator.getInstance(EntityHolder.class);
        this.mutableOrders = new androidx.lifecycle.MutableLiveData();
        this.orderLiveData = new androidx.lifecycle.MediatorLiveData();
        this.exposedOrders = orderLiveData;
    }
}
