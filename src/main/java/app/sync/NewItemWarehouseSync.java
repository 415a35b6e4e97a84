/*
 * Records which warehouses carry each new item by writing (new item id, warehouse id) pairs to
 * new_item_warehouses. The SizedQuery4 is shared through AppUtils and is created on the first
 * construction. Existing rows are removed only when showProgress is set; the pairs are then
 * inserted in one transaction.
 */
package app.sync;

import app.data.credited.BasePageLoader;
import app.core.AppUtils;
import app.inventory3.SizedQuery4;

import com.priverel.TivaApp;
import com.priverel.coremark.R;
import com.priverel.proto.NewItems;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import net.zetetic.database.sqlcipher.SQLiteDatabase;
import net.zetetic.database.sqlcipher.SQLiteStatement;

public final class NewItemWarehouseSync extends SyncTask<Object> {

    public final SizedQuery4 newItemWarehouseDao;

    public NewItemWarehouseSync(List model, ImporterListener scope) {
        super(model, scope, true);
        if (AppUtils.newItemWarehousesQuery == null) {
            AppUtils.newItemWarehousesQuery = new SizedQuery4(2);
        }
        newItemWarehouseDao = AppUtils.newItemWarehousesQuery;
    }

    @Override
    public final int getProgressStart() {
        return 0;
    }

    @Override
    public final int getItemCount() {
        return ((List) model).size();
    }

    @Override
    public final String progressMessage() {
        // Uses the same marketing template and new-items label as the other new-item tasks, so the
        // user sees one message across them.
        return TivaApp.instance.getString(R.string.d_msg_sync_progress_updating_marketing_, TivaApp.instance.getString(R.string.lbl_new_items));
    }

    @Override
    public final boolean isSyncEnabled() {
        // Enabled only for a non-empty list.
        return getItemCount() > 0;
    }

    @Override
    public final Object deleteStaleRows(Continuation<? super Unit> continuation) {
        Unit result = Unit.INSTANCE;
        if (showProgress) {
            SQLiteDatabase db = newItemWarehouseDao.getDatabase2();
            db.delete("new_item_warehouses", null, null);
        }
        return result;
    }

    @Override
    public final Object uploadItems(Continuation<? super Unit> continuation) {
        List newItemWarehouses = (List) model;
        BasePageLoader baseQuery = newItemWarehouseDao;
        SQLiteDatabase db = baseQuery.getDatabase2();
        // _id carries the new item id here; INSERT OR REPLACE lets a pair that clashes on a unique
        // key replace the old row.
        String str = "INSERT OR REPLACE INTO new_item_warehouses( _id, warehouse_id) VALUES (?, ?)";
        SQLiteStatement statement = db.compileStatement(str);
        baseQuery.getDatabase2().beginTransaction();
        try {
            for (Object element : newItemWarehouses) {
                // Each element must be a NewItemWarehouseModel, and both ids are bound as longs;
                // new item 40 in warehouse 2 is written as (40, 2).
                NewItems.NewItemWarehouseModel location = (NewItems.NewItemWarehouseModel) element;
                statement.bindLong(1, (long) location.getNewItemId());
                statement.bindLong(2,  (long) location.getWarehouseId());
                statement.execute();
                statement.clearBindings();
            }
            // Only a loop that finishes commits; any exception leaves the transaction unmarked,
            // endTransaction rolls it back, and the statement is still closed.
            baseQuery.getDatabase2().setTransactionSuccessful();
        } finally {
            baseQuery.getDatabase2().endTransaction();
            statement.close();
        }
        return Unit.INSTANCE;
    }
}
