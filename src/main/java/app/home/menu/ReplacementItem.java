/*
 * Immutable list entry naming a replacement item by optional id and SKU, compared by both values.
 */
package app.home.menu;

import kotlin.jvm.internal.Intrinsics;

public final class ReplacementItem extends ListEntry {
    public final Long replacementItemId;
    public final String sku;

    public ReplacementItem(Long replacementItemId, String sku) {
        this.replacementItemId = replacementItemId;
        this.sku = sku;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReplacementItem)) {
            return false;
        }
        ReplacementItem replacementItem = (ReplacementItem) other;
        // Both values are compared by areEqual, so two null ids match.
        return Intrinsics.areEqual(this.replacementItemId, replacementItem.replacementItemId) && Intrinsics.areEqual(this.sku, replacementItem.sku);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        Long l = this.replacementItemId;
        // A null id adds 0, so id null with sku "A" hashes to 65; sku itself must not be null
        // here.
        return this.sku.hashCode() + ((l == null ? 0 : l.hashCode()) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Replacement(replacementItemId=" + this.replacementItemId + ", sku=" + this.sku + ")";
    }
}
