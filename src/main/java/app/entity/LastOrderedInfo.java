/*
 * Immutable summary of a last order: a date string, a quantity, and whether it was a broken-case
 * order. It has value equality over all three fields.
 */
package app.entity;

import kotlin.jvm.internal.Intrinsics;

public final class LastOrderedInfo {
    public final String lastOrderDate;
    public final int lastOrderQuantity;
    public final boolean isBcLastOrder;

    /**
     * The parameter order is quantity, then date, then flag, which differs from the field order.
     * Callers must pass the int first.
     */
    public LastOrderedInfo(int lastOrderQuantity, String lastOrderDate, boolean isBcLastOrder) {
        this.lastOrderDate = lastOrderDate;
        this.lastOrderQuantity = lastOrderQuantity;
        this.isBcLastOrder = isBcLastOrder;
    }

    @Override
    public String toString() {
        return "LastOrderedInfo(lastOrderDate=" + this.lastOrderDate + ", lastOrderQuantity=" + this.lastOrderQuantity + ", isBcLastOrder=" + this.isBcLastOrder + ')';
    }

    @Override
    public int hashCode() {
        // Calls hashCode on lastOrderDate directly, so it expects a non-null date, even though
        // equals compares dates null-safely. The flag adds 1231 when true and 1237 when false.
        return (this.lastOrderDate.hashCode() * 31 + this.lastOrderQuantity) * 31 + (this.isBcLastOrder ? 1231 : 1237);
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof LastOrderedInfo) {
                LastOrderedInfo that = (LastOrderedInfo)other;
                // The date is checked first, then the quantity, then the broken-case flag.
                if(!Intrinsics.areEqual(this.lastOrderDate, that.lastOrderDate)) {
                    return false;
                } else if(this.lastOrderQuantity != that.lastOrderQuantity) {
                    return false;
                } else if(this.isBcLastOrder != that.isBcLastOrder) {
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
