/*
 * An immutable row model that pairs an invoice number with an inventory fee entity and the view
 * type the list uses to pick its layout. Equality, hashing and toString cover all three fields,
 * and both object fields may be null.
 */
package app.adapters;

import kotlin.jvm.internal.Intrinsics;

import app.inventory5.InventoryFeeEntity;
import text.StringUtils;

public final class LineItem2 {
    public final InventoryFeeEntity inventoryFee;
    public final String invoiceNumber;
    public final int viewType;

    public LineItem2(String invoiceNumber, InventoryFeeEntity inventoryFee, int viewType) {
        this.invoiceNumber = invoiceNumber;
        this.inventoryFee = inventoryFee;
        this.viewType = viewType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LineItem2)) {
            return false;
        }
        LineItem2 lineItem2 = (LineItem2) obj;
        return Intrinsics.areEqual(this.invoiceNumber, lineItem2.invoiceNumber) && Intrinsics.areEqual(this.inventoryFee, lineItem2.inventoryFee) && this.viewType == lineItem2.viewType;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        String invoice = this.invoiceNumber;
        // A null field hashes to 0. Example: both fields null with viewType 2 gives ((0 * 31) + 0)
        // * 31 + 2 = 2.
        int hashCode = (invoice == null ? 0 : invoice.hashCode()) * 31;
        InventoryFeeEntity inventoryFeeEntity = this.inventoryFee;
        if (inventoryFeeEntity != null) {
            i = inventoryFeeEntity.hashCode();
        }
        return ((hashCode + i) * 31) + this.viewType;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LineItem(invoiceNumber=");
        sb.append(this.invoiceNumber);
        sb.append(", inventoryFee=");
        sb.append(this.inventoryFee);
        sb.append(", viewType=");
        return StringUtils.appendAndBuild(sb, this.viewType, ")");
    }
}
