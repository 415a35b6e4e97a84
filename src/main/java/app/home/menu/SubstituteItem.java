/*
 * Immutable list entry naming a substitute item by optional id and SKU, compared by both values.
 */
package app.home.menu;

import kotlin.jvm.internal.Intrinsics;

public final class SubstituteItem extends ListEntry {
    public final Long substituteItemId;
    public final String sku;

    public SubstituteItem(Long substituteItemId, String sku) {
        this.substituteItemId = substituteItemId;
        this.sku = sku;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubstituteItem)) {
            return false;
        }
        SubstituteItem substituteItem = (SubstituteItem) other;
        // Two entries with null ids match if their SKUs are equal.
        return Intrinsics.areEqual(this.substituteItemId, substituteItem.substituteItemId) && Intrinsics.areEqual(this.sku, substituteItem.sku);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        Long l = this.substituteItemId;
        // The id's hash, or 0 when null, is multiplied by 31 and the SKU's hash added, so sku must
        // not be null; id 1 with sku "A" gives 31 + 65 = 96.
        return this.sku.hashCode() + ((l == null ? 0 : l.hashCode()) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Substitute(substituteItemId=" + this.substituteItemId + ", sku=" + this.sku + ")";
    }
}
