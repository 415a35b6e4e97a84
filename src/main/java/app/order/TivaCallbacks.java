package app.order;

import android.text.TextUtils;

import app.order3.ItemPredicate;
import app.order3.OrderItem;

/**
 * Tests order items for OrderActionHandler's steps; variant picks the test. The callbacks merged
 * into it that nothing calls stand in TivaCallbacksCopy.
 */
public final class TivaCallbacks implements ItemPredicate {
    public final int variant;

    public TivaCallbacks(int i) {
        this.variant = i;
    }

    @Override // app.order3.ItemPredicate
    public final boolean matches(OrderItem orderItem) {
        // Variants 0 and 1 behave the same, and any variant outside 0 to 4 falls through to
        // hasNewItemId.
        switch (this.variant) {
            case 0:
                return !orderItem.hasItemId();
            case 1:
                return !orderItem.hasItemId();
            case 2:
                // Matches illegal items that have no substitute SKU; variant 3 matches every
                // illegal item.
                return orderItem.isIllegal && TextUtils.isEmpty(orderItem.substituteSku);
            case 3:
                return orderItem.isIllegal;
            case 4:
                return !orderItem.hasItemId() && TextUtils.isEmpty(orderItem.sku);
            default:
                return orderItem.hasNewItemId();
        }
    }
}
