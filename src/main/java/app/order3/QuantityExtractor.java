/*
 * Maps an order item to its quantity for int-valued stream operations.
 */
package app.order3;

import java.util.function.ToIntFunction;

public final class QuantityExtractor implements ToIntFunction {
    @Override // java.util.function.ToIntFunction
    public final int applyAsInt(Object obj) {
        // Any other argument type fails here with a ClassCastException.
        return ((OrderItem) obj).quantity;
    }
}
