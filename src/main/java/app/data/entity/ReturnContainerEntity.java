/*
 * Immutable record of one returnable container type, with the quantity allocated and the quantity
 * returned. equals, hashCode and toString cover the three fields in that order.
 */
package app.data.entity;

import text.StringUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ReturnContainerEntity {
    public final String containerTypeName;
    public final int quantityAllocated;
    public final int quantityReturned;

    public ReturnContainerEntity(String containerTypeName, int quantityAllocated, int quantityReturned) {
        this.containerTypeName = containerTypeName;
        this.quantityAllocated = quantityAllocated;
        this.quantityReturned = quantityReturned;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReturnContainerEntity)) {
            return false;
        }
        ReturnContainerEntity returnContainerEntity = (ReturnContainerEntity)obj;
        // Intrinsics.areEqual lets two null names match.
        if(!Intrinsics.areEqual(this.containerTypeName, returnContainerEntity.containerTypeName)) {
            return false;
        }
        if(this.quantityAllocated != returnContainerEntity.quantityAllocated){
            return false;
        }
        if(this.quantityReturned != returnContainerEntity.quantityReturned){
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // containerTypeName must be non-null here. Example: a name hashing to h, with 4 allocated
        // and 3 returned, gives (h*31 + 4)*31 + 3 = 961h + 127, wrapping on int overflow.
        return (this.containerTypeName.hashCode() * 31 +this.quantityAllocated )* 31+ this.quantityReturned;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("ReturnContainerEntity(containerTypeName=");
        stringBuilder.append(this.containerTypeName);
        stringBuilder.append(", quantityAllocated=");
        stringBuilder.append(this.quantityAllocated);
        stringBuilder.append(", quantityReturned=");
        return StringUtils.appendAndBuild(stringBuilder, this.quantityReturned, ")");
    }
}
