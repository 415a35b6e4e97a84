package app.order3;

/**
 * Condition on one item, used by OrderEntity's find and remove helpers.
 */
public interface ItemPredicate {
    boolean matches(OrderItem orderItem);

    /** The same as matches, under the name OrderEntity calls. */
    default boolean test(OrderItem orderItem) {
        return matches(orderItem);
    }
}
