/*
 * Immutable record of one delivery invoice: a numeric id, the invoice number text and an integer
 * total. Equality and the hash cover all three fields.
 */
package app.data.entity;

import text.StringUtils;

import kotlin.jvm.internal.Intrinsics;

public final class DeliveryInvoiceEntity {
    public final int invoiceId;
    public final String invoiceNumber;
    public final int invoiceTotal;

    /**
     * The constructor takes the total before the number, which is not the field order, so
     * positional callers pass (id, total, number). Swapping the last two does not compile, since
     * their types differ.
     */
    public DeliveryInvoiceEntity(int invoiceId, int invoiceTotal, String invoiceNumber) {
        this.invoiceId = invoiceId;
        this.invoiceNumber = invoiceNumber;
        this.invoiceTotal = invoiceTotal;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeliveryInvoiceEntity)) {
            return false;
        }
        DeliveryInvoiceEntity deliveryInvoiceEntity = (DeliveryInvoiceEntity)obj;
        if(this.invoiceId != deliveryInvoiceEntity.invoiceId){
            return false;
        }
        if(!Intrinsics.areEqual(this.invoiceNumber, deliveryInvoiceEntity.invoiceNumber)){
            return false;
        }
        if(this.invoiceTotal != deliveryInvoiceEntity.invoiceTotal){
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // This combines the id, then the number, then the total. Equal invoices hash alike because
        // equals checks the same three fields.
        return StringUtils.combineHash(this.invoiceId * 31, 31, this.invoiceNumber) + this.invoiceTotal;
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("DeliveryInvoiceEntity(invoiceId=");
        stringBuilder.append(this.invoiceId);
        stringBuilder.append(", invoiceNumber=");
        stringBuilder.append(this.invoiceNumber);
        stringBuilder.append(", invoiceTotal=");
        return StringUtils.appendAndBuild(stringBuilder, this.invoiceTotal, ")");
    }
}
