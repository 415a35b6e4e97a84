package core;

import app.core.AppUtils;
import app.factory.ObjectLocator;
import app.inventory3.OrderItemDao;
import app.session.DeviceIdHolder;

/**
 * The app's shared services as the order steps look them up (OrderAction 12 and 20): the device's
 * identity and the order items table.
 */
public final class Services {
    private Services() {
    }

    public static DeviceIdHolder getDeviceInfo() {
        return ObjectLocator.getInstance(DeviceIdHolder.class);
    }

    public static OrderItemDao getOrderItemsDatabase() {
        return AppUtils.getOrderItemDao();
    }
}
