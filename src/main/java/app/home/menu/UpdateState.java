/*
 * Immutable value pairing optional gp and srp amounts, either of which may be null, with the
 * item's gp and retail price as plain ints. equals compares all four values null-safely, and
 * hashCode treats a null Integer as 0 so that equal values hash alike.
 */
package app.home.menu;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateState {
    public final Integer gp;
    public final Integer srp;
    public final int itemGp, itemRetailPrice;

    public UpdateState (Integer gp,Integer srp, int itemGp, int itemRetailPrice) {
        this.gp = gp;
        this.srp = srp;
        this.itemGp = itemGp;
        this.itemRetailPrice = itemRetailPrice;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateState)) {
            return false;
        }
        UpdateState updateState = (UpdateState) obj;
        if (!Intrinsics.areEqual(this.gp, updateState.gp) || !Intrinsics.areEqual(this.srp, updateState.srp) || this.itemGp != updateState.itemGp || this.itemRetailPrice != updateState.itemRetailPrice) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Integer num = this.gp;
        // Example: gp null, srp 5, itemGp 2, price 3 gives ((0 + 5) * 31 + 2) * 31 + 3 = 4870.
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        Integer num2 = this.srp;
        return ((((hashCode + (num2 != null ? num2.hashCode() : 0)) * 31) + this.itemGp) * 31) + this.itemRetailPrice;
    }

    public final String toString() {
        Integer num = this.gp;
        Integer num2 = this.srp;
        StringBuilder sb = new StringBuilder("UpdateStateModel(gp=");
        sb.append(num);
        sb.append(", srp=");
        sb.append(num2);
        sb.append(", itemGp=");
        sb.append(this.itemGp);
        sb.append(", itemRetailPrice=");
        sb.append(this.itemRetailPrice);
        sb.append(")");
        return sb.toString();
    }
}
