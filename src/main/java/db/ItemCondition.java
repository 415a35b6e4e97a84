package db;

import app.order3.ItemPredicate;
import app.order3.OrderItem;

/**
 * An order line test, chosen by kind. Kind 14 (OrderActionHandler 15): a restricted item, which
 * the order drops unless its type's setting allows prohibited items.
 */
public final class ItemCondition implements ItemPredicate {
    public final int kind;

    public ItemCondition(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean matches(OrderItem orderItem) {
        switch (this.kind) {
            case 14:
                return orderItem.isRestricted;
            default:
                throw new IllegalStateException("ItemCondition kind " + this.kind + " is not written");
        }
    }
}
