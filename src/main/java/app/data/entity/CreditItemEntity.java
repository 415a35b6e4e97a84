/*
 * Immutable value record for one credited item: its SKU, description, unit size, credited
 * quantity, credit size code and description, and credit reason. equals, hashCode and toString all
 * walk the seven fields in declaration order, so two records are equal only when every field
 * matches. Strings are compared with Intrinsics.areEqual, which lets two nulls match. The getters
 * below publish some of the fields under the names a sheet reads.
 */
package app.data.entity;

import text.StringUtils;

import kotlin.jvm.internal.Intrinsics;


public final class CreditItemEntity {
    public final String sku;
    public final String description;
    public final int unitSize;
    public final int quantityCredited;
    public final String creditSizeCode;
    public final String creditSizeDescription;
    public final String creditReason;

    public CreditItemEntity(String sku, String description, int unitSize, int quantityCredited, String creditSizeCode, String creditSizeDescription, String creditReason) {
        this.sku = sku;
        this.description = description;
        this.unitSize = unitSize;
        this.quantityCredited = quantityCredited;
        this.creditSizeCode = creditSizeCode;
        this.creditSizeDescription = creditSizeDescription;
        this.creditReason = creditReason;
    }

    // The fields under the names the credited items sheet reads: it groups the items by credit
    // reason and shows the credit size ("u" = each) with each item.
    public final String getGroupName() { return this.creditReason; }
    public final String getItemCode() { return this.sku; }
    /**
     * The quantity exposed here is the credited count. unitSize and description have no sheet
     * getter.
     */
    public final int getQuantity() { return this.quantityCredited; }
    public final String getUnitType() { return this.creditSizeCode; }
    public final String getUnitName() { return this.creditSizeDescription; }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreditItemEntity)) {
            return false;
        }
        CreditItemEntity creditItemEntity = (CreditItemEntity)obj;
        if(!Intrinsics.areEqual(this.sku, creditItemEntity.sku)){
            return false;
        }
        if(!Intrinsics.areEqual(this.description, creditItemEntity.description)){
            return false;
        }
        if(this.unitSize != creditItemEntity.unitSize){
            return false;
        }
        if(this.quantityCredited != creditItemEntity.quantityCredited){
            return false;
        }
        if(!Intrinsics.areEqual(this.creditSizeCode, creditItemEntity.creditSizeCode)){
            return false;
        }
        if(!Intrinsics.areEqual(this.creditSizeDescription, creditItemEntity.creditSizeDescription)){
            return false;
        }
        if(!Intrinsics.areEqual(this.creditReason, creditItemEntity.creditReason)){
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // This calls sku.hashCode() and creditReason.hashCode() directly, so both must be non-null
        // here. The other three strings go through StringUtils.combineHash. creditReason's hash is
        // added last without a further factor of 31. Any field hashed here must also be compared
        // in equals, or equal records could hash differently.
        return this.creditReason.hashCode() + StringUtils.combineHash(StringUtils.combineHash(((StringUtils.combineHash(this.sku.hashCode() * 31, 31, this.description) + this.unitSize) * 31 + this.quantityCredited) * 31, 31, this.creditSizeCode), 31, this.creditSizeDescription);
    }

    public final String toString() {
        // The output reads CreditItemEntity(sku=…, …, creditReason=…). Earlier null fields print
        // as the text null, as StringBuilder.append does.
        StringBuilder stringBuilder = new StringBuilder("CreditItemEntity(sku=");
        stringBuilder.append(this.sku);
        stringBuilder.append(", description=");
        stringBuilder.append(this.description);
        stringBuilder.append(", unitSize=");
        stringBuilder.append(this.unitSize);
        stringBuilder.append(", quantityCredited=");
        stringBuilder.append(this.quantityCredited);
        stringBuilder.append(", creditSizeCode=");
        stringBuilder.append(this.creditSizeCode);
        stringBuilder.append(", creditSizeDescription=");
        stringBuilder.append(this.creditSizeDescription);
        stringBuilder.append(", creditReason=");
        return StringUtils.appendAndBuild(stringBuilder, this.creditReason, ")");
    }
}
