/*
 * Immutable holder of four delivery check-in and physical inventory counts with value equality.
 * Each count is mirrored into a field under the drawer menu's name: deliveryCheckinsCount as
 * checkInCount, physicalInventoriesCount as inventoryCount, and the two all-counts likewise. Only
 * the first four fields take part in equals, hashCode and toString.
 */
package app.home.menu;

import text.StringUtils;

public final class InventoryCounts {
    public final int allDeliveryCheckinsCount;

    public final int allPhysicalInventoriesCount;

    public final int deliveryCheckinsCount;

    public final int physicalInventoriesCount;

    /** The same counts under the names that the drawer menu (HomeMenuBuilder) reads. */
    public final int checkInCount;
    public final int inventoryCount;
    public final int allCheckInCount;
    public final int allInventoryCount;

    public InventoryCounts(int deliveryCheckinsCount, int physicalInventoriesCount, int allDeliveryCheckinsCount, int allPhysicalInventoriesCount) {
        this.deliveryCheckinsCount = deliveryCheckinsCount;
        this.physicalInventoriesCount = physicalInventoriesCount;
        this.allDeliveryCheckinsCount = allDeliveryCheckinsCount;
        this.allPhysicalInventoriesCount = allPhysicalInventoriesCount;
        // The mirror fields take the same arguments, so they always match their originals.
        this.checkInCount = deliveryCheckinsCount;
        this.inventoryCount = physicalInventoriesCount;
        this.allCheckInCount = allDeliveryCheckinsCount;
        this.allInventoryCount = allPhysicalInventoriesCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InventoryCounts)) {
            return false;
        }
        // The fields are compared in declaration order, and the first mismatch returns false.
        InventoryCounts other = (InventoryCounts)obj;
        int deliveryCheckinsCount = other.deliveryCheckinsCount;
        if (this.deliveryCheckinsCount != deliveryCheckinsCount) {
            return false;
        }
        if (this.physicalInventoriesCount != other.physicalInventoriesCount) {
            return false;
        }
        if (this.allDeliveryCheckinsCount != other.allDeliveryCheckinsCount) {
            return false;
        }
        if (this.allPhysicalInventoriesCount != other.allPhysicalInventoriesCount) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier hash where only the last count is added without a factor, so counts 1,
        // 0, 0, 0 hash to 29791 while 0, 0, 0, 5 hash to 5.
        int i = ((((this.deliveryCheckinsCount * 31) + this.physicalInventoriesCount) * 31) + this.allDeliveryCheckinsCount) * 31;
        return this.allPhysicalInventoriesCount + i;
    }

    @Override
    public final String toString() {
        // The text lists the four counts under their constructor names, not the mirror names.
        return StringUtils.appendAndBuild(new StringBuilder().append("InventoryCounts(deliveryCheckinsCount=").append(this.deliveryCheckinsCount).append(", physicalInventoriesCount=").append(this.physicalInventoriesCount).append(", allDeliveryCheckinsCount=").append(this.allDeliveryCheckinsCount).append(", allPhysicalInventoriesCount="), this.allPhysicalInventoriesCount, ")");
    }
}
