package app.invoice;

/**
 * Invoice.getType derives this from the credit flag, so there are only two values.
 */
public enum InvoiceType {
    INVOICE,
    CREDIT
}
