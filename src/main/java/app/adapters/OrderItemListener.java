package app.adapters;

import catalog.Product;

/**
 * Changed fires only when a picker value differs; set fires on every value.
 */
public interface OrderItemListener {

    void onItemQuantityChanged(Product product, int quantity);

    void onItemQuantitySet(Product product, int quantity);
}
