package app.invoice;

import java.util.List;

public final class Invoice {
    public String code;
    public String description;
    public long date;
    public List lines;
    public boolean credit;
    public boolean paid;
    public int version;
    public int status;
    public int page;
    public int count;
    public int position;

    // An invoice header row's columns (invoices), as CursorRowMapper kind 2 reads them.
    public int id;
    public int locationId;
    public String invoiceNo;
    public String dateIssued;
    public long totalCost;
    public int tax;
    public boolean inventoried;
    public int itemsCount;
    public int cartonsCount;

    /** invoiceNo under the name InvoiceSelectionAdapter reads. */
    public final String getNumber() {
        return this.invoiceNo;
    }

    /**
     * Derived on every call from credit, so changing credit changes the type; there is no stored
     * type to keep in sync.
     */
    public final InvoiceType getType() {
        return this.credit ? InvoiceType.CREDIT : InvoiceType.INVOICE;
    }
}
