/*
 * Immutable record of one invoice within a delivery: its id, its name, its total as text and an
 * availability flag. ReportFilterLambda rebuilds these, keeping id, name and total and recomputing
 * the flag.
 */
package app.inventory4;

import kotlin.jvm.internal.Intrinsics;

public final class DeliveryInvoiceInfo {
    public final int invoiceId;
    public final String invoiceName;
    public final String invoiceTotal;
    public final boolean isInvoiceAvailable;

    /**
     * Parameter order (name, flag, id, total) differs from field order. Only invoiceName is
     * checked here; invoiceTotal must also be non-null for hashCode.
     */
    public DeliveryInvoiceInfo(String str, boolean z, int i, String str2) {
        Intrinsics.checkNotNullParameter(str, "invoiceName");
        this.invoiceId = i;
        this.invoiceName = str;
        this.invoiceTotal = str2;
        this.isInvoiceAvailable = z;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeliveryInvoiceInfo)) {
            return false;
        }
        DeliveryInvoiceInfo deliveryInvoiceInfo = (DeliveryInvoiceInfo) obj;
        if (this.invoiceId != deliveryInvoiceInfo.invoiceId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.invoiceName, deliveryInvoiceInfo.invoiceName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.invoiceTotal, deliveryInvoiceInfo.invoiceTotal)) {
            return false;
        }
        if (this.isInvoiceAvailable != deliveryInvoiceInfo.isInvoiceAvailable) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // For example, id 5 with the flag false gives ((5 * 31 + h(name)) * 31 + h(total)) * 31 +
        // 1237.
        int iHashCode = ((((this.invoiceId * 31) + this.invoiceName.hashCode()) * 31) + this.invoiceTotal.hashCode()) * 31;
        return iHashCode + (this.isInvoiceAvailable ? 1231 : 1237);
    }

    public String toString() {
        return "DeliveryInvoiceInfo(invoiceId=" + this.invoiceId + ", invoiceName=" + this.invoiceName + ", invoiceTotal=" + this.invoiceTotal + ", isInvoiceAvailable=" + this.isInvoiceAvailable + ")";
    }
}
