package query;

import app.order3.ItemPredicate;
import app.order3.OrderItem;

/**
 * An order line test, chosen by kind. Kind 13 (CartItemCheck on an order being added to): a line
 * ordered by the each (broken case), which the check keeps as each where the item offers it and
 * otherwise asks about.
 */
public final class ItemQuery implements ItemPredicate {
    public final int kind;

    public ItemQuery(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean matches(OrderItem orderItem) {
        switch (this.kind) {
            case 13:
                return orderItem.isBc;
            default:
                throw new IllegalStateException("ItemQuery kind " + this.kind + " is not written");
        }
    }
}
