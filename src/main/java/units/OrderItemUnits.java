package units;

import app.money.SellUnit;
import app.order3.OrderItem;

/**
 * The unit an order line is sold in, which picks its cost: a broken-case line (isBc) sells below
 * the case, every other line by the case.
 */
public final class OrderItemUnits {
    private OrderItemUnits() {
    }

    public static SellUnit sellUnitOf(OrderItem item) {
        return item.isBc ? SellUnit.BROKEN_CASE : SellUnit.CASE;
    }
}
