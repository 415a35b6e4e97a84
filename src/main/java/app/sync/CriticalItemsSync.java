/*
 * Replaces the critical-item list of one location by writing the model's item ids into
 * critical_items as (item_id, location_id) pairs, using the locationId given at construction. The
 * SyncTask hooks report the item count and progress text, and turn the task off when the id list
 * is empty. They clear that location's old rows and write the new ones in a single transaction.
 * The query object is shared through AppUtils rather than owned by the task.
 */
package app.sync;

import app.data.credited.BasePageLoader;
import app.core.AppUtils;
import app.inventory3.ItemsNotInLocationQuery;

import com.priverel.TivaApp;
import com.priverel.coremark.R;
import com.priverel.proto.CriticalItems;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import net.zetetic.database.sqlcipher.SQLiteDatabase;
import net.zetetic.database.sqlcipher.SQLiteStatement;

public final class CriticalItemsSync extends SyncTask<Object> {

    public final ItemsNotInLocationQuery criticalItemDao;

    public final int locationId;

    public CriticalItemsSync(CriticalItems.CriticalItemsModel protoModel, ImporterListener scope, int locationId) {
        super(protoModel, scope, true);
        this.locationId = locationId;
        // The shared query in AppUtils is created the first time any instance is built; later
        // instances reuse it, so every critical-items task works through the same query object.
        if (AppUtils.itemsNotInLocationQuery == null) {
            AppUtils.itemsNotInLocationQuery = new ItemsNotInLocationQuery(0);
        }
        criticalItemDao = AppUtils.itemsNotInLocationQuery;
    }

    @Override
    public final int getProgressStart() {
        return 0;
    }

    @Override
    public final int getItemCount() {
        return ((CriticalItems.CriticalItemsModel)model).getItemIdsList().size();
    }

    @Override
    public final String progressMessage() {
        return TivaApp.instance.getString(R.string.d_msg_sync_progress_updating_critical_items);
    }

    @Override
    public final boolean isSyncEnabled() {
        return !((CriticalItems.CriticalItemsModel)model).getItemIdsList().isEmpty();
    }

    @Override
    public final Object deleteStaleRows(Continuation<? super Unit> continuation) {
        BasePageLoader baseQuery = this.criticalItemDao;
        // Only rows of this task's location are removed, so other locations' critical items
        // survive; locationId is an int, so the concatenated text is always a plain number.
        String deleteSql = "DELETE FROM critical_items WHERE location_id=" +  this.locationId;
        SQLiteDatabase db = baseQuery.getDatabase2();
        db.execSQL(deleteSql);
        return Unit.INSTANCE;
    }

    @Override
    public final Object uploadItems(Continuation<? super Unit> continuation) {
        Iterable itemIds = ((CriticalItems.CriticalItemsModel)model).getItemIdsList();

        Integer locationId = Integer.valueOf(this.locationId);

        BasePageLoader baseQuery = this.criticalItemDao;
        SQLiteDatabase db = baseQuery.getDatabase2();
        String sql = "INSERT OR REPLACE INTO critical_items (item_id ,location_id ) VALUES (?, ?)";
            SQLiteStatement statement = db.compileStatement(sql);
        baseQuery.getDatabase2().beginTransaction();

        try {

            // Each id is bound through its int value next to the fixed location; with ids [5, 9]
            // and locationId 3 this writes (5, 3) and (9, 3), and INSERT OR REPLACE lets a row
            // clashing on a unique key replace the older one instead of failing.
            for (Object item : itemIds) {
                Number itemId = (Number) item;
                statement.bindLong(1, itemId.intValue());
                statement.bindLong(2, locationId);
                statement.execute();
                statement.clearBindings();
            }

            // Marked successful only after every id is written; if any bind or execute throws,
            // endTransaction rolls the whole batch back and the statement is still closed.
            baseQuery.getDatabase2().setTransactionSuccessful();
        } finally {
            baseQuery.getDatabase2().endTransaction();
            statement.close();
        }
        return Unit.INSTANCE;
    }
}
