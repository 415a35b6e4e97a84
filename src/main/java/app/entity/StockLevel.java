/*
 * Three stock states, ordered from high stock to out of stock.
 */
package app.entity;

public enum StockLevel {
    HIGH_STOCK,
    LOW_STOCK,
    OUT_OF_STOCK
}
