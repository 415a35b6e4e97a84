/*
 * Names the five ways a SKU or UPC entry can fail validation.
 */
package app.inventory4;

public enum SkuValidationError {
    EMPTY_SKU,
    INVALID_SKU,
    INVALID_UPC,
    SHORT_UPC,
    EMPTY_FIELDS
}
