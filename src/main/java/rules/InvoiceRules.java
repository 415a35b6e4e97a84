package rules;

import app.invoice.Invoice;

/**
 * Rules on an invoice header that the invoice list cell and the invoice details screen share.
 */
public final class InvoiceRules {
    private InvoiceRules() {
    }

    /**
     * True when the invoice has cartons to show: the count stored with the header (invoices'
     * carton column) is not 0. Credits carry a negative count, which also counts.
     */
    public static boolean hasCartons(Invoice invoice) {
        return invoice.cartonsCount != 0;
    }
}
