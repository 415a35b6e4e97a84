package app.inventory4;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.p0_2;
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
    public final p0_2 mutableItem = new p0_2();

    /**
     * Live data exposing {@link #mutableItem} for observation.
     */
    public final p0_2 item = mutableItem;

    /**
     * Currently selected order entity.
     */
    public OrderEntity selected;

    /**
     * Currently selected order ID.
     */
    public long selectedId;
}
