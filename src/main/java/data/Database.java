package data;

import app.core.AppUtils;
import app.inventory3.OrderItemDao;

/** The database's tables under the names the cost dialog's submit (ActionClickListener 12) uses. */
public final class Database {

    private Database() {
    }

    /** The order lines table (AppUtils.getOrderItemDao). */
    public static OrderItemDao orderItemDao() {
        return AppUtils.getOrderItemDao();
    }
}
