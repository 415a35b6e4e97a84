/*
 * Three ways an item can be sold; ordinal values follow the declaration order.
 */
package app.money;

public enum SellUnit {
    CASE,
    EACH,
    BROKEN_CASE
}
