package app.order3;

/**
 * Condition on one item, used by OrderEntity's find and remove helpers.
 */
public interface ItemPredicate {
    boolean test(OrderItem orderItem);
}
