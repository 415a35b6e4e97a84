/*
 * Section row for one catalog Product, registered as type 1 with its section start position.
 * equals and hashCode use the product and sectionFirstPosition8, which always equals the inherited
 * sectionFirstPosition.
 */
package app.adapters;

import catalog.Product;
import kotlin.jvm.internal.Intrinsics;

public final class SmartSetItem extends SectionItem2 {
    public final Product smartSetItemEntity;
    public final int sectionFirstPosition8;

    public SmartSetItem(Product product, int i) {
        super(1, i);
        this.smartSetItemEntity = product;
        this.sectionFirstPosition8 = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SmartSetItem)) {
            return false;
        }
        SmartSetItem smartSetItem = (SmartSetItem) obj;
        return Intrinsics.areEqual(this.smartSetItemEntity, smartSetItem.smartSetItemEntity) && this.sectionFirstPosition8 == smartSetItem.sectionFirstPosition8;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on the product directly, so the product must be non-null.
        return (this.smartSetItemEntity.hashCode() * 31) + this.sectionFirstPosition8;
    }

    @Override
    public final String toString() {
        // The text labels the position as sectionFirstPosition.
        return "SmartSetItem(smartSetItemEntity=" + this.smartSetItemEntity + ", sectionFirstPosition=" + this.sectionFirstPosition8 + ")";
    }
}
