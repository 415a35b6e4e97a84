package app.adapters;

import app.entity.ItemDetails;
import app.invoice.Invoice;

/**
 * Holds one list row: an invoice id, a flag, the invoice and an item line. It does not override
 * equals, so two rows are equal only when they are the same object.
 */
public final class ListRow {
    public final int invoiceId;

    public final boolean flagged;

    public final Invoice invoice;
    public final ItemDetails line;

    public ListRow(int invoiceId, boolean flagged, Invoice invoice, ItemDetails line) {
        this.invoiceId = invoiceId;
        this.flagged = flagged;
        this.invoice = invoice;
        this.line = line;
    }
}
