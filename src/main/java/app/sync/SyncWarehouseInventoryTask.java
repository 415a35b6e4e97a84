/*
 * Writes a list of WarehouseInventory.WarehouseInventoryItemModel into warehouse_inventory_items
 * within one transaction. Every row is tagged with the warehouseId passed to the constructor. The
 * item count comes from the list size, and the task is enabled only when the list is non-empty.
 * When showProgress is set, deleteStaleRows empties the whole table, including rows that belong to
 * other warehouses. Both suspending methods return Unit.INSTANCE without suspending.
 */
package app.sync;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.core.AppUtils;
import app.inventory3.WarehouseInventoryDao;

import app.menu.DateTimeUtils;

import com.priverel.TivaApp;
import com.priverel.coremark.R;
import com.priverel.proto.WarehouseInventory;


import java.util.Collection;
import java.util.List;


import net.zetetic.database.sqlcipher.SQLiteStatement;

public final class SyncWarehouseInventoryTask extends SyncTask {

    public final int warehouseId;
    /**
     * Set once in the constructor from AppUtils and used for compiling, transactions and deletes.
     */
    public final WarehouseInventoryDao warehouseInventoryDaoDao;

    public SyncWarehouseInventoryTask(List items, ImporterListener listener, boolean deleteData,int warehouseId) {
        super(items, listener, deleteData);
        this.warehouseId=warehouseId;
        warehouseInventoryDaoDao = AppUtils.getWarehouseInventoryDao();
    }

    @Override
    public int getItemCount() {
        return ((List<WarehouseInventory.WarehouseInventoryItemModel>) model).size();
    }

    @Override
    public int getProgressStart() {
        return 0;
    }

    @Override
    public String progressMessage() {
        return TivaApp.instance.getString(R.string.d_msg_sync_progress_updating_warehouse_inventory_items);
    }

    @Override
    public Object uploadItems(Continuation continuation) {

        // A local copy of the field, bound to column 2 for every row.
        int  warehouseId= this.warehouseId;
        List<WarehouseInventory.WarehouseInventoryItemModel> items = (List<WarehouseInventory.WarehouseInventoryItemModel>) this.model;

        // Inserts six columns: item_id, warehouse_id, case_inventory_level, each_inventory_level,
        // average_daily_movement and replenishment_date.
        SQLiteStatement statement = warehouseInventoryDaoDao.getDatabase2().compileStatement("INSERT OR REPLACE " +
                "INTO warehouse_inventory_items " +
                "(item_id ,warehouse_id ," +
                "case_inventory_level ," +
                "each_inventory_level ," +
                "average_daily_movement ," +
                "replenishment_date )" +
                "VALUES (?, ?, ?, ?, ?, ?)");

        warehouseInventoryDaoDao.getDatabase2().beginTransaction();
        try {

            for (WarehouseInventory.WarehouseInventoryItemModel item : items) {
                statement.bindLong(1, item.getItemId());
                // The warehouse comes from the task, not from the item, so the whole list is filed
                // under one warehouse.
                statement.bindLong(2, warehouseId);
                statement.bindLong(3, item.getCaseInventoryLevel());
                statement.bindLong(4, item.getEachInventoryLevel());
                statement.bindLong(5, item.getAverageDailyMovement());
                // The replenishment date uses formatDateTime, which keeps the time as well, unlike
                // the formatDate calls used for location dates. When the field is absent, column 6
                // is NULL.
                if (item.hasReplenishmentDate()) {
                    statement.bindString(6, DateTimeUtils.formatDateTime(item.getReplenishmentDate()));
                }

                // insert
                statement.execute();
                // Clearing the bindings keeps one item's replenishment date from carrying over to
                // the next item, which may lack one.
                statement.clearBindings();
            }

            // commit transaction
            warehouseInventoryDaoDao.getDatabase2().setTransactionSuccessful();
        } finally {
            // Ending the transaction in finally rolls back the whole list if any insert throws.
            warehouseInventoryDaoDao.getDatabase2().endTransaction();
            statement.close();
        }

        return Unit.INSTANCE;

    }


    @Override
    public boolean isSyncEnabled() {
        // Equivalent to getItemCount() > 0, because both read the same list.
        return !((Collection) model).isEmpty();
    }

    @Override
    public Object deleteStaleRows(Continuation continuation) {
        if (showProgress) {
            // The delete has no warehouse filter, so it also removes rows for warehouses other
            // than warehouseId.
            warehouseInventoryDaoDao.getDatabase2().delete("warehouse_inventory_items", null, null);
        }
        return Unit.INSTANCE;
    }

}
