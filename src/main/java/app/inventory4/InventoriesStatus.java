/*
 * Immutable snapshot of inventories, their line items and whether they are submitted. Both lists
 * are checked for null in the constructor and stored as given, so equals and hashCode use them
 * directly. Equality compares the two lists element by element, and the flag.
 */
package app.inventory4;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class InventoriesStatus {
    public final List inventoriesLineItems;
    public final boolean isSubmitted;
    public final List inventories;

    public InventoriesStatus(List list, boolean z, List list2) {
        Intrinsics.checkNotNullParameter(list, "inventoriesLineItems");
        Intrinsics.checkNotNullParameter(list2, "inventories");
        this.inventoriesLineItems = list;
        this.isSubmitted = z;
        this.inventories = list2;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InventoriesStatus)) {
            return false;
        }
        InventoriesStatus inventoriesStatus = (InventoriesStatus) obj;
        if (!Intrinsics.areEqual(this.inventoriesLineItems, inventoriesStatus.inventoriesLineItems)) {
            return false;
        }
        if (this.isSubmitted != inventoriesStatus.isSubmitted) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inventories, inventoriesStatus.inventories)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // For example, line items hashing to 7, the flag true and inventories hashing to 2 give (7
        // * 31 + 1231) * 31 + 2 = 44890.
        return (((this.inventoriesLineItems.hashCode() * 31) + (this.isSubmitted ? 1231 : 1237)) * 31) + this.inventories.hashCode();
    }

    public String toString() {
        return "InventoriesStatus(inventoriesLineItems=" + this.inventoriesLineItems + ", isSubmitted=" + this.isSubmitted + ", inventories=" + this.inventories + ")";
    }
}
