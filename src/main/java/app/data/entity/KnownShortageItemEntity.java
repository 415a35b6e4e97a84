/*
 * Immutable record of one item with its ordered and shipped quantities, plus SKU, description and
 * unit size. equals and hashCode cover all five fields in that order. The class stores both
 * quantities but computes no difference between them.
 */
package app.data.entity;

import text.StringUtils;

import kotlin.jvm.internal.Intrinsics;

public final class KnownShortageItemEntity {
    public final String sku;
    public final String description;
    public final int unitSize;
    public final int quantityOrdered;
    public final int quantityShipped;

    public KnownShortageItemEntity(String sku, String description, int unitSize, int quantityOrdered, int quantityShipped) {
        this.sku = sku;
        this.description = description;
        this.unitSize = unitSize;
        this.quantityOrdered = quantityOrdered;
        this.quantityShipped = quantityShipped;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KnownShortageItemEntity)) {
            return false;
        }
        KnownShortageItemEntity knownShortageItemEntity = (KnownShortageItemEntity)obj;
        if(!Intrinsics.areEqual(this.sku, knownShortageItemEntity.sku)){
            return false;
        }
        if(!Intrinsics.areEqual(this.description, knownShortageItemEntity.description)){
            return false;
        }
        if(this.unitSize != knownShortageItemEntity.unitSize){
            return false;
        }
        if(this.quantityOrdered != knownShortageItemEntity.quantityOrdered){
            return false;
        }
        if(this.quantityShipped != knownShortageItemEntity.quantityShipped){
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // sku must be non-null here, as sku.hashCode() is called directly. The last steps are ((x
        // + unitSize)*31 + ordered)*31 + shipped, where x is the combineHash result. Example: when
        // x + unitSize is 0, with 10 ordered and 7 shipped, the hash is 10*31 + 7 = 317.
        return ((StringUtils.combineHash(this.sku.hashCode() * 31, 31, this.description) + this.unitSize) * 31 + this.quantityOrdered) * 31 + this.quantityShipped;
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("KnownShortageItemEntity(sku=");
        stringBuilder.append(this.sku);
        stringBuilder.append(", description=");
        stringBuilder.append(this.description);
        stringBuilder.append(", unitSize=");
        stringBuilder.append(this.unitSize);
        stringBuilder.append(", quantityOrdered=");
        stringBuilder.append(this.quantityOrdered);
        stringBuilder.append(", quantityShipped=");
        return StringUtils.appendAndBuild(stringBuilder, this.quantityShipped, ")");
    }
}
