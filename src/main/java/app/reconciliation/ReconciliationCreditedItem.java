/*
 * Holds one credit issued against a line item: the line identifiers, the quantity and size
 * credited, the credited-on string, the credit number, the extended cost and a non-receivable
 * flag. ReconciliationCreditItem keeps a list of these and reads creditNumber and creditedOn from
 * them for its summaries. Equality and the hash cover all twelve fields, and toString prints them
 * in constructor order.
 */
package app.reconciliation;

import text.StringUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ReconciliationCreditedItem {
    /**
     * Collected into a set by ReconciliationCreditItem.creditNumbers, so several entries may share
     * one number.
     */
    public final String creditNumber;
    /**
     * Compared as a plain string by ReconciliationCreditItem.earliestCreditedOn, so its format
     * decides the resulting order.
     */
    public final String creditedOn;
    public final int quantityCredited;
    public final String sizeCredited;
    public final long extendedCost;
    public final String description;
    public final boolean isNonReceivable;
    public final int invoiceItemId;
    public final int itemId;
    public final String sku;
    public final int trackingNumber;
    public final int unitSize;

    /**
     * Here i2 becomes invoiceItemId and i3 becomes itemId, the reverse of
     * ReconciliationCreditItem's constructor. Swapping the two ints still compiles, so callers
     * must keep the order straight.
     */
    public ReconciliationCreditedItem(int i, int i2, int i3, String str, String str2, int i4, int i5, String sizeCredited, String creditedOn, String creditNumber, long j, boolean z) {
        this.trackingNumber = i;
        this.invoiceItemId = i2;
        this.itemId = i3;
        this.sku = str;
        this.description = str2;
        this.unitSize = i4;
        this.quantityCredited = i5;
        this.sizeCredited = sizeCredited;
        this.creditedOn = creditedOn;
        this.creditNumber = creditNumber;
        this.extendedCost = j;
        this.isNonReceivable = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReconciliationCreditedItem)) {
            return false;
        }
        ReconciliationCreditedItem reconciliationCreditedItem = (ReconciliationCreditedItem) obj;
        // Every field takes part, with the integer fields checked first and strings compared
        // null-tolerantly through Intrinsics.areEqual.
        if (this.trackingNumber != reconciliationCreditedItem.trackingNumber) {
            return false;
        }
        if (this.invoiceItemId != reconciliationCreditedItem.invoiceItemId) {
            return false;
        }
        if (this.itemId != reconciliationCreditedItem.itemId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sku, reconciliationCreditedItem.sku)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, reconciliationCreditedItem.description)) {
            return false;
        }
        if (this.unitSize != reconciliationCreditedItem.unitSize) {
            return false;
        }
        if (this.quantityCredited != reconciliationCreditedItem.quantityCredited) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sizeCredited, reconciliationCreditedItem.sizeCredited)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.creditedOn, reconciliationCreditedItem.creditedOn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.creditNumber, reconciliationCreditedItem.creditNumber)) {
            return false;
        }
        if (this.extendedCost != reconciliationCreditedItem.extendedCost) {
            return false;
        }
        return this.isNonReceivable == reconciliationCreditedItem.isNonReceivable;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields with multiplier 31 in the same order that equals checks them.
        int e = StringUtils.mixHash(StringUtils.mixHash(StringUtils.mixHash((((StringUtils.mixHash(StringUtils.mixHash(((((this.trackingNumber * 31) + this.invoiceItemId) * 31) + this.itemId) * 31, 31, this.sku), 31, this.description) + this.unitSize) * 31) + this.quantityCredited) * 31, 31, this.sizeCredited), 31, this.creditedOn), 31, this.creditNumber);
        long j = this.extendedCost;
        // The cost is folded by XOR-ing its high and low 32 bits, and the flag maps to 1231 for
        // true and 1237 for false, the same values as Boolean.hashCode.
        return (((e + ((int) (j ^ (j >>> 32)))) * 31) + (this.isNonReceivable ? 1231 : 1237));
    }

    @Override
    public final String toString() {
        // Prints every field in constructor order, with the invoice item before the item.
        StringBuilder sb = new StringBuilder("ReconciliationCreditedItem(trackingNumber=");
        sb.append(this.trackingNumber);
        sb.append(", invoiceItemId=");
        sb.append(this.invoiceItemId);
        sb.append(", itemId=");
        sb.append(this.itemId);
        sb.append(", sku=");
        sb.append(this.sku);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", unitSize=");
        sb.append(this.unitSize);
        sb.append(", quantityCredited=");
        sb.append(this.quantityCredited);
        sb.append(", sizeCredited=");
        sb.append(this.sizeCredited);
        sb.append(", creditedOn=");
        sb.append(this.creditedOn);
        sb.append(", creditNumber=");
        sb.append(this.creditNumber);
        sb.append(", extendedCost=");
        sb.append(this.extendedCost);
        sb.append(", isNonReceivable=");
        sb.append(this.isNonReceivable);
        sb.append(")");
        return sb.toString();
    }
}
