/*
 * Mutable record of one fee on an inventory, whose toString prints all five fields and quotes the
 * two strings.
 */
package app.inventory5;

public final class InventoryFeeEntity {
    public String description;
    public int departmentId;
    public int fee;
    public int inventoryId;
    public String invoiceNumber;

    
    public String toString() {
        return "InventoryFeeEntity{" +
                "inventoryId=" + inventoryId +
                ", fee=" + fee +
                ", departmentId=" + departmentId +
                ", invoiceNumber='" + invoiceNumber + '\'' +
                ", description='" + description + '\'' +
                '}';
    }
}
