package app.inventory4;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Data holder for delivery graph information
 */
public final class DeliveryGraphInfo {
    /**
     * The total displayed in the delivery graph
     */
    public final String total;
    /**
     * The list of legend items to be displayed alongside the delivery graph
     */
    public final List legendItems;

    /**
     * Creates a new DeliveryGraphInfo instance.
     *
     * @param total The total to be displayed in the delivery graph
     * @param legendItems The list of legend items
     */
    public DeliveryGraphInfo(String total, ArrayList legendItems) {
        this.total = total;
        // The list is kept by reference, so later changes to the caller's ArrayList show through
        // here and in equals and hashCode.
        this.legendItems = legendItems;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DeliveryGraphInfo deliveryGraphInfo)) return false;

        if (!Intrinsics.areEqual(this.total, deliveryGraphInfo.total)) return false;
        if (!Intrinsics.areEqual(this.legendItems, deliveryGraphInfo.legendItems)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Both fields are dereferenced, so hashCode requires a non-null total and a non-null
        // legendItems.
        int result = this.total.hashCode();
        result = 31 * result + this.legendItems.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "DeliveryGraphInfo(total=" + this.total + ", legendItems=" + this.legendItems + ")";
    }
}
