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

    /**
     * Derived on every call from credit, so changing credit changes the type; there is no stored
     * type to keep in sync.
     */
    public final InvoiceType getType() {
        return this.credit ? InvoiceType.CREDIT : InvoiceType.INVOICE;
    }
}
