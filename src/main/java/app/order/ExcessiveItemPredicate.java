package app.order;

import app.entity.PricebookItemEntity;
import app.order3.ItemPredicate;
import app.order3.OrderItem;

/**
 * ExcessiveQuantityCheck's lookup: matches an order item, not yet in the check's checkedIds,
 * whose quantity (plus the check's extraQty) is above its price book item's average weekly order
 * (by each for broken case or single unit items, else by case). Items without a price book entry
 * or without an average never match.
 */
public final class ExcessiveItemPredicate implements ItemPredicate {
    private final ExcessiveQuantityCheck check;

    public ExcessiveItemPredicate(ExcessiveQuantityCheck check) {
        this.check = check;
    }

    @Override
    public boolean matches(OrderItem orderItem) {
        if (check.checkedIds.contains(orderItem.itemId)) {
            return false;
        }
        PricebookItemEntity pricebookItem = check.service.pricebookRepo.findById(orderItem.itemId);
        if (pricebookItem == null) {
            return false;
        }
        int threshold = pricebookItem.getAverageWeeklyOrder(orderItem.isBc || orderItem.isSingleUnit());
        return threshold > 0 && orderItem.quantity + check.extraQty > threshold;
    }
}
