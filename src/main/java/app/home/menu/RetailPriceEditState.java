/*
 * Immutable values for editing a retail price: srp, gp, the item's own gp and retail price, all
 * nullable, plus a GpAvailability stateType. New states come from the main constructor, from
 * withItemValues, which swaps in the item values, or from the mask constructor, which can drop srp
 * and gp.
 */
package app.home.menu;

import kotlin.jvm.internal.Intrinsics;

public final class RetailPriceEditState {
    public final Integer srp;
    public final Integer gp;
    public final Integer itemGp;
    public final Integer itemRetailPrice;
    public final GpAvailability stateType;

    public RetailPriceEditState(Integer srp, Integer gp, Integer itemGp, Integer itemRetailPrice, GpAvailability stateType) {
        this.srp = srp;
        this.gp = gp;
        this.itemGp = itemGp;
        this.itemRetailPrice = itemRetailPrice;
        this.stateType = stateType;
    }

    public static RetailPriceEditState withItemValues(RetailPriceEditState retailPriceEditState, Integer itemGp, Integer itemRetailPrice) {
        GpAvailability stateType = retailPriceEditState.stateType;
        Intrinsics.checkNotNullParameter(stateType, "stateType");
        // Keeps srp, gp and stateType of the given state and replaces both item values, even with
        // null; a null stateType throws.
        return new RetailPriceEditState(retailPriceEditState.srp, retailPriceEditState.gp, itemGp, itemRetailPrice, stateType);
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RetailPriceEditState)) {
            return false;
        }
        RetailPriceEditState retailPriceEditState = (RetailPriceEditState) other;
        // stateType is compared by reference, the four numbers by areEqual so nulls match each
        // other.
        return Intrinsics.areEqual(this.srp, retailPriceEditState.srp) && Intrinsics.areEqual(this.gp, retailPriceEditState.gp) && Intrinsics.areEqual(this.itemGp, retailPriceEditState.itemGp) && Intrinsics.areEqual(this.itemRetailPrice, retailPriceEditState.itemRetailPrice) && this.stateType == retailPriceEditState.stateType;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        Integer num = this.srp;
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        Integer num2 = this.gp;
        int hashCode2 = (hashCode + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.itemGp;
        int hashCode3 = (hashCode2 + (num3 == null ? 0 : num3.hashCode())) * 31;
        Integer num4 = this.itemRetailPrice;
        // Each null number adds 0 before the next multiply by 31; stateType is added last and must
        // not be null.
        return this.stateType.hashCode() + ((hashCode3 + (num4 != null ? num4.hashCode() : 0)) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "RetailPriceEditState(srp=" + this.srp + ", gp=" + this.gp + ", itemGp=" + this.itemGp + ", itemRetailPrice=" + this.itemRetailPrice + ", stateType=" + this.stateType + ")";
    }

    // Bit 1 of the mask drops srp and bit 2 drops gp.
    public RetailPriceEditState(Integer srp, Integer gp, Integer itemGp, Integer itemRetailPrice, GpAvailability stateType, int mask) {
        // For example mask 3 clears both srp and gp, and mask 0 keeps all given values; other bits
        // have no effect.
        this((mask & 1) != 0 ? null : srp, (mask & 2) != 0 ? null : gp, itemGp, itemRetailPrice, stateType);
    }
}
