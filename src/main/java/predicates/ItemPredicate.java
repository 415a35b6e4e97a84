package predicates;

import app.order3.OrderItem;

import visibility.VisibilityContext;

/**
 * An order line of the context's item in the chosen unit (each or case), as the item details
 * screen looks the item up in the shelf tag order for its badge.
 */
public final class ItemPredicate implements app.order3.ItemPredicate {
    public final boolean isBc;
    public final VisibilityContext context;

    public ItemPredicate(boolean isBc, VisibilityContext context) {
        this.isBc = isBc;
        this.context = context;
    }

    @Override
    public boolean matches(OrderItem orderItem) {
        return orderItem.itemId == this.context.item.itemId && orderItem.isBc == this.isBc;
    }
}
