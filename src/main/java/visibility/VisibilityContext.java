package visibility;

import app.coroutine.EntityHolder;
import app.entity.PricebookItemEntity;
import app.order3.OrderEntity;
import app.ui.util.ViewUtils;

/**
 * An item seen against the current order, for the item details screen's badges
 * (PricebookVisibilityListener).
 */
public final class VisibilityContext {
    public final EntityHolder holder;
    public final PricebookItemEntity item;

    public VisibilityContext(EntityHolder holder, PricebookItemEntity item) {
        this.holder = holder;
        this.item = item;
    }

    /**
     * Whether the item's catalogue badges (illegal, discontinued, replacement) apply: as in
     * DelegatingHandler.listAvailability, not in a credit order, a ready order or a shelf tag order.
     */
    public boolean canAccess() {
        OrderEntity order = this.holder.orderSource.getCurrentOrder();
        return order == null || (!order.isCredit() && !ViewUtils.isReady(order) && !order.isShelfTag());
    }
}
