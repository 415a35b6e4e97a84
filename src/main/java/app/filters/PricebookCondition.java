package app.filters;

import android.text.TextUtils;

import app.order3.ItemPredicate;
import app.order3.OrderItem;

/**
 * An order line test, chosen by kind. Kind 29 (OrderActionHandler 8 with the
 * "DenyNonPBItemsInOrdersBySKU" settings): a line that is not in the price book and was entered
 * by a SKU.
 */
public final class PricebookCondition implements ItemPredicate {
    public final int kind;

    public PricebookCondition(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean matches(OrderItem orderItem) {
        switch (this.kind) {
            case 29:
                return !orderItem.hasItemId() && !TextUtils.isEmpty(orderItem.sku);
            default:
                throw new IllegalStateException("PricebookCondition kind " + this.kind + " is not written");
        }
    }
}
