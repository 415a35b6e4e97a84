/*
 * Value entry for one smart-set product in a sectioned list, kind 1, compared by product and
 * section start.
 */
package app.adapters;

import kotlin.jvm.internal.Intrinsics;
import catalog.Product;

public final class SmartSetItem2 extends SectionItem3 {

    public final Product smartSetItemEntity;
    public final int sectionStart;

    public SmartSetItem2(Product product, int sectionStart) {
        super(1, sectionStart);
        this.smartSetItemEntity = product;
        this.sectionStart = sectionStart;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SmartSetItem2)) {
            return false;
        }
        SmartSetItem2 smartSetItem = (SmartSetItem2) obj;
        // Intrinsics.areEqual treats two null products as equal, but hashCode calls the product's
        // hashCode, so the product must be non-null wherever the entry is hashed.
        if (!Intrinsics.areEqual(this.smartSetItemEntity, smartSetItem.smartSetItemEntity)) {
            return false;
        }
        return this.sectionStart == smartSetItem.sectionStart;
    }

    @Override
    public final int hashCode() {
        // A product hash of 10 and a start of 4 give 10*31+4 = 314.
        return (this.smartSetItemEntity.hashCode() * 31) + this.sectionStart;
    }

    @Override
    public final String toString() {
        return "SmartSetItem(smartSetItemEntity=" + this.smartSetItemEntity + ", sectionFirstPosition=" + this.sectionStart + ")";
    }
}
