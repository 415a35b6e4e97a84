/*
 * Immutable return reason: a code, a display name, and three flags for the reason's invoice and
 * returnability settings. It has value equality across all five fields.
 */
package app.entity;

import kotlin.jvm.internal.Intrinsics;

public final class ReturnReasonEntity {
    public final String code;
    public final String name;
    public final boolean isOriginalInvoiceNeeded;
    public final boolean isOverrideNonReturnable;
    public final boolean isAllowNonInvoiceItems;

    public ReturnReasonEntity(
        String code,
        String name,
        boolean isOriginalInvoiceNeeded,
        boolean isOverrideNonReturnable,
        boolean isAllowNonInvoiceItems
    ) {
        this.code = code;
        this.name = name;
        this.isOriginalInvoiceNeeded = isOriginalInvoiceNeeded;
        this.isOverrideNonReturnable = isOverrideNonReturnable;
        this.isAllowNonInvoiceItems = isAllowNonInvoiceItems;
    }

    @Override
    public String toString() {
        return "ReturnReasonEntity(" + "code=" + this.code + ", " + "name=" + this.name + ", " + "isOriginalInvoiceNeeded=" + this.isOriginalInvoiceNeeded + ", " + "isOverrideNonReturnable=" + this.isOverrideNonReturnable + ", " + "isAllowNonInvoiceItems=" + this.isAllowNonInvoiceItems + ')';
    }

    @Override
    public int hashCode() {
        // Calls hashCode on code and name directly, so both are expected to be non-null. Each flag
        // adds 1231 when true or 1237 when false, and every step is multiplied by 31.
        return (((this.code.hashCode() * 31 + this.name.hashCode()) * 31 + (this.isOriginalInvoiceNeeded ? 1231 : 1237)) * 31
                + (this.isOverrideNonReturnable ? 1231 : 1237)) * 31 + (this.isAllowNonInvoiceItems ? 1231 : 1237);
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof ReturnReasonEntity) {
                ReturnReasonEntity that = (ReturnReasonEntity)other;
                // code and name are compared null-safely first, then the three flags in
                // declaration order. The first mismatch returns false.
                if(!Intrinsics.areEqual(this.code, that.code)) {
                    return false;
                } else if(!Intrinsics.areEqual(this.name, that.name)) {
                    return false;
                } else if(this.isOriginalInvoiceNeeded != that.isOriginalInvoiceNeeded) {
                    return false;
                } else if(this.isOverrideNonReturnable != that.isOverrideNonReturnable) {
                    return false;
                } else if(this.isAllowNonInvoiceItems != that.isAllowNonInvoiceItems) {
                    return false;
                }

                return true;
            }

            return false;
        } else {
            return true;
        }
    }

}
