package app.invoice;

/**
 * Invoice.getType derives this from the credit flag, so there are only two values.
 */
public enum InvoiceType {
    INVOICE,
    CREDIT
    ;

    /**
     * INVOICE under the name InvoiceLoadJob switches on: the invoices a new physical inventory
     * starts from (the invoice selection dialog sets this type).
     */
    public static final InvoiceType INVENTORY = INVOICE;
}
