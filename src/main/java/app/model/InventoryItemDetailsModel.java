/*
 * An immutable value holding an inventory id, an item entity id and two flags, with equals,
 * hashCode and toString over all four fields.
 */
package app.model;

public final class InventoryItemDetailsModel {
    public final int inventoryId;
    public final long inventoryItemEntityId;
    public final boolean isEachItem;
    public final boolean isInventoryFinished;

    public InventoryItemDetailsModel(int inventoryId, long inventoryItemEntityId, boolean isEachItem, boolean isInventoryFinished) {
        this.inventoryId = inventoryId;
        this.inventoryItemEntityId = inventoryItemEntityId;
        this.isEachItem = isEachItem;
        this.isInventoryFinished = isInventoryFinished;
    }

    public int hashCode() {
        int result = Integer.hashCode(this.inventoryId) * 31;
        long entityId = this.inventoryItemEntityId;
        // The hash is built field by field as h = 31 * h + next. The long id is folded to an int
        // by XOR of its high and low halves, so 0x100000002 gives 1 ^ 2 = 3.
        return ((((result + ((int) (entityId ^ (entityId >>> 32)))) * 31) + Boolean.hashCode(this.isEachItem)) * 31) + Boolean.hashCode(this.isInventoryFinished);
    }

    /**
     * Two models are equal only when all four fields match. The class is final, so the instanceof
     * test admits no subclasses.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InventoryItemDetailsModel)) {
            return false;
        }
        InventoryItemDetailsModel inventoryItemDetailsModel = (InventoryItemDetailsModel) obj;
        return this.inventoryId == inventoryItemDetailsModel.inventoryId && this.inventoryItemEntityId == inventoryItemDetailsModel.inventoryItemEntityId && this.isEachItem == inventoryItemDetailsModel.isEachItem && this.isInventoryFinished == inventoryItemDetailsModel.isInventoryFinished;
    }

    public String toString() {
        return "InventoryItemDetailsModel(inventoryId=" + this.inventoryId + ", inventoryItemEntityId=" + this.inventoryItemEntityId + ", isEachItem=" + this.isEachItem + ", isInventoryFinished=" + this.isInventoryFinished + ")";
    }
}
