/*
 * Screens or lists a filter can apply to.
 */
package app.inventory4;

public enum FilterType {
    FILTER_TYPE_PRICEBOOK,
    FILTER_TYPE_INVENTORY,
    FILTER_TYPE_CGO,
    FILTER_TYPE_ORDER_DETAILS,
    FILTER_TYPE_DELIVERY_CHECK_IN,
    FILTER_TYPE_CREDIT_RECONCILIATION
}
