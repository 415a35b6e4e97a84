package app.order3;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** An order's totals, as the orders list, the order details and the submit read them. */
public class OrderEntityTest {

    private static OrderItem line(int nacsCategoryId, boolean isBc, int unitSize, int quantity, int cost, int allowance) {
        OrderItem item = new OrderItem();
        item.nacsCategoryId = nacsCategoryId;
        item.isBc = isBc;
        item.unitSize = unitSize;
        item.quantity = quantity;
        item.cost = cost;
        item.allowance = allowance;
        return item;
    }

    @Test
    public void totalsCountCartonsAndPacksOfCategoryTwoAndSavePerUnitOnBrokenCases() {
        OrderEntity order = new OrderEntity("demo@store.test", 1);
        order.items.add(line(1, false, 24, 2, 1299, 0));
        order.items.add(line(2, false, 10, 3, 5000, 100));
        order.items.add(line(2, true, 10, 4, 550, 100));
        order.items.add(line(1, false, 12, 2000, 1_500_000, 0));
        order.recalculateTotals();
        assertEquals(4, order.itemsCount);
        assertEquals(2 * 1299 + 3 * 5000 + 4 * 550 + 2000L * 1_500_000, order.totalPrice);
        assertEquals(2009, order.totalQuantity);
        assertEquals(3, order.cartonsCount);
        assertEquals(4, order.packCount);
        // A case line saves its allowance per case, a broken-case line per unit (100 / 10).
        assertEquals(3 * 100 + 4 * 10, order.totalSaving);
        // Again from scratch: the same totals.
        order.recalculateTotals();
        assertEquals(3, order.cartonsCount);
    }
}
