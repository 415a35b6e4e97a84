package app.order;

import app.entity.ItemSettings;
import app.order3.ItemPredicate;
import app.order3.OrderItem;

/**
 * PreBookedItemTask's lookup: an order line whose item is pre-booked at this location (the
 * prebook rows of EntityHolder.prebookCache, which keep the item id in quantity) and that the task
 * has not asked about yet (selectedItems). The matching row goes to the task's orderInfo, which
 * the task's message reads.
 */
public final class PreBookedItemPredicate implements ItemPredicate {
    public final PreBookedItemTask task;

    public PreBookedItemPredicate(PreBookedItemTask task) {
        this.task = task;
    }

    @Override
    public boolean matches(OrderItem orderItem) {
        if (this.task.selectedItems.contains(orderItem.itemId)) {
            return false;
        }
        for (Object row : this.task.repository.prebookCache.prebooks) {
            ItemSettings prebook = (ItemSettings) row;
            if (prebook.quantity == orderItem.itemId) {
                this.task.orderInfo = prebook;
                return true;
            }
        }
        return false;
    }
}
