/*
 * Mutable record linking an invoice to an inventory with its item count.
 */
package app.inventory5;

import java.util.Objects;

public final class InventoryInvoiceEntity {
    public int invoiceId;
    public String invoiceNo;
    public int inventoryId;
    public int itemCount;

    public boolean equals(Object object) {
        boolean z = true;
        if (object == null) {
            return false;
        }
        if (this == object) {
            return true;
        }
        if (InventoryInvoiceEntity.class != object.getClass()) {
            return false;
        }
        InventoryInvoiceEntity inventoryInvoiceEntity = (InventoryInvoiceEntity) object;
        // Only invoiceId and invoiceNo decide equality and the hash. The same invoice under two
        // inventories, or with different item counts, therefore compares equal.
        if (invoiceId != inventoryInvoiceEntity.invoiceId || !Objects.equals(invoiceNo, inventoryInvoiceEntity.invoiceNo)) {
            z = false;
        }
        return z;
    }

    public int hashCode() {
        return Objects.hash(invoiceId, invoiceNo);
    }

    public String toString() {
        return "InventoryInvoiceEntity{inventoryId=" + inventoryId +
                ", invoiceId=" + invoiceId +
                ", invoiceNo='" + invoiceNo + '\'' +
                ", itemCount=" + itemCount +
                '}';
    }
}
