/*
 * Row model for an invoice list. It wraps an Invoice together with its position and a flag marking
 * the last row.
 */
package app.inventory4;

import kotlin.jvm.internal.Intrinsics;

import app.invoice.Invoice;

public final class InvoiceItem extends PositionedItem {
    public final Invoice invoiceEntity;
    public final int position;
    public final boolean isLastItem;
    /** Every row but the last shows its bottom separator (InvoiceSelectionAdapter). */
    public final boolean showSeparator;

    public InvoiceItem(Invoice invoice, int i, boolean z) {
        super(i);
        // A null invoice throws at once, naming the parameter invoiceEntity.
        Intrinsics.checkNotNullParameter(invoice, "invoiceEntity");
        this.invoiceEntity = invoice;
        this.position = i;
        this.isLastItem = z;
        this.showSeparator = !z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InvoiceItem)) {
            return false;
        }
        InvoiceItem invoiceItem = (InvoiceItem) obj;
        if (!Intrinsics.areEqual(this.invoiceEntity, invoiceItem.invoiceEntity)) {
            return false;
        }
        if (this.position != invoiceItem.position) {
            return false;
        }
        // showSeparator is not compared because it is always !isLastItem.
        return this.isLastItem == invoiceItem.isLastItem;
    }

    @Override
    public final int hashCode() {
        int hash = (this.invoiceEntity.hashCode() * 31) + this.position;
        // 1231 and 1237 are Boolean's hash values. For example, an invoice hash of 5 with position
        // 2 gives 157; with isLastItem true the result is 1231 + 157*31 = 6098.
        return (this.isLastItem ? 1231 : 1237) + (hash * 31);
    }

    @Override
    public final String toString() {
        return "InvoiceItem(invoiceEntity=" + this.invoiceEntity + ", position=" + this.position + ", isLastItem=" + this.isLastItem + ")";
    }
}
