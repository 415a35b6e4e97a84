package app.inventory4;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.order3.OrderEntity;

import java.util.List;

import orders.OrderDetail;

/**
 * The orders dropdown's state (EntityHolderViewModel.state, read by UiEventCollector 0), kept in
 * step with the active orders: whether there are any, and the selected one, which is the current
 * order (the first active one).
 */
public final class OrdersDropdownState implements Observer<Object> {
    public final MutableLiveData<Boolean> hasOrders = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<OrderDetail> selectedOrder = new MutableLiveData<>();

    @Override
    public final void onChanged(Object value) {
        List orders = (List) value;
        boolean any = orders != null && !orders.isEmpty();
        hasOrders.setValue(any);
        selectedOrder.setValue(any ? new OrderDetail((OrderEntity) orders.get(0)) : null);
    }
}
