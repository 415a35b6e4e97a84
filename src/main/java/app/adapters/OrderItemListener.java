package app.adapters;

import catalog.Product;

/**
 * Changed fires only when a picker value differs; set fires on every value.
 */
public interface OrderItemListener {

    void onItemQuantityChanged(Product product, int quantity);

    void onItemQuantitySet(Product product, int quantity);

    /** The case picker's change (the first picker of a fill-in row), as the restock rows hand it on. */
    default void onFirstValueChanged(Product product, int quantity) {
        onItemQuantityChanged(product, quantity);
    }

    /** The each picker's change (the second picker of a fill-in row). */
    default void onSecondValueChanged(Product product, int quantity) {
        onItemQuantitySet(product, quantity);
    }
}
