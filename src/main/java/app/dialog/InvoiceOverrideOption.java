/*
 * Names two invoice override options, declared in this fixed order.
 */
package app.dialog;

public enum InvoiceOverrideOption {
    NON_INVOICE_ITEM,
    NON_RETURNABLE_ITEM
}
