package app.inventory4;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import app.coroutine.EntityHolder;
import app.factory.ObjectLocator;
import app.order3.OrderEntity;

/**
 * ViewModel holding the selected order and its data.
 */
public final class OrderDetailViewModel2 extends ViewModel {

    /**
     * Repository for accessing order data.
     */
    public final EntityHolder repository = (EntityHolder) ObjectLocator.getInstance(EntityHolder.class);

    /**
     * Mutable live data holding the current order item state.
     */
    public final MutableLiveData mutableItem = new MutableLiveData();

    /**
     * Live data exposing {@link #mutableItem} for observation.
     */
    public final MutableLiveData item = mutableItem;

    /**
     * Currently selected order entity.
     */
    public OrderEntity selected;

    /**
     * Currently selected order ID.
     */
    public long selectedId;
}
