package app.entity;

/**
 * One warehouse_inventory_items row: an item's stock at the location's warehouse (levels in cases
 * and eaches, average daily movement, and the replenishment date as stored, or null).
 */
public final class StockStatus {
    public final long itemId;
    public final long warehouseId;
    public final long caseInventory;
    public final long eachInventory;
    public final long averageDailySales;
    public final String date;

    public StockStatus(long itemId, long warehouseId, long caseInventory, long eachInventory, long averageDailySales, String date) {
        this.itemId = itemId;
        this.warehouseId = warehouseId;
        this.caseInventory = caseInventory;
        this.eachInventory = eachInventory;
        this.averageDailySales = averageDailySales;
        this.date = date;
    }

    /** The row is keyed by its item id. */
    public long getId() {
        return itemId;
    }

    /** Nothing left is OUT_OF_STOCK, eaches without a full case LOW_STOCK, else HIGH_STOCK. */
    public StockLevel getLevel() {
        if (caseInventory <= 0 && eachInventory <= 0) {
            return StockLevel.OUT_OF_STOCK;
        }
        return caseInventory <= 0 ? StockLevel.LOW_STOCK : StockLevel.HIGH_STOCK;
    }

    public StockLevel getStockLevel() {
        return getLevel();
    }

    public StockLevel levelType() {
        return getLevel();
    }

    /** The replenishment date as stored (date), or null. */
    public String getReplenishmentDate() {
        return date;
    }

    /** The level this row was read with; a loaded row always has one. */
    public StockLevel getSnapshot() {
        return getLevel();
    }

    @Override
    public String toString() {
        return "StockStatus(itemId=" + itemId + ", warehouseId=" + warehouseId + ", caseInventory=" + caseInventory + ", eachInventory=" + eachInventory + ", averageDailySales=" + averageDailySales + ", date=" + date + ")";
    }
}
