package app.adapters;

import app.coroutine.EntityHolder;
import app.factory.ObjectLocator;
import app.order3.OrderEntity;

/**
 * The order of a changed order line (OrderItemDetailsFragment) and where it is stored: the cost
 * dialog's submit (ActionClickListener 12) recalculates item and saves it through repository.dao.
 */
public final class OrderItemState {
    public final OrderEntity item;
    public final Store repository = new Store();

    public OrderItemState(OrderEntity order) {
        this.item = order;
    }

    /** The order store, as the submit reaches it. */
    public static final class Store {
        public final Dao dao = new Dao();
    }

    /** Saves an order through the session's orders (SearchOrdersController.saveOrder). */
    public static final class Dao {
        public void update(OrderEntity order) {
            ObjectLocator.getInstance(EntityHolder.class).orders.saveOrder(order);
        }
    }
}
