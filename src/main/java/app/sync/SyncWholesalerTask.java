/*
 * Stores a single Wholesaler.WholesalerModel as one row of the wholesalers table, inside its own
 * transaction. The item count is fixed at 1 and the task is always enabled. When showProgress is
 * set, deleteStaleRows clears every wholesaler row, so if it runs first, only the synced
 * wholesaler remains afterward. Both suspending methods complete synchronously and return
 * Unit.INSTANCE.
 */
package app.sync;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.core.AppUtils;
import app.inventory3.WholesalerDao;

import com.priverel.TivaApp;
import com.priverel.coremark.R;
import com.priverel.proto.Wholesaler;



import net.zetetic.database.sqlcipher.SQLiteStatement;

public final class SyncWholesalerTask extends SyncTask {

    public final WholesalerDao wholesalerDao;

    public SyncWholesalerTask(Wholesaler.WholesalerModel wholesaler, ImporterListener listener) {
        // The third superclass argument is always true for this task.
        super(wholesaler, listener, true);

        wholesalerDao = AppUtils.getWholesalerDao();
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getProgressStart() {
        return 0;
    }

    @Override
    public String progressMessage() {
        return TivaApp.instance.getString(R.string.d_msg_sync_progress_updating_wholesaler_info);
    }

    @Override
    public Object uploadItems(Continuation continuation) {
        Wholesaler.WholesalerModel wholesaler = (Wholesaler.WholesalerModel) model;

        // All nine columns are bound on every run, so none are left NULL.
        SQLiteStatement statement = wholesalerDao.getDatabase2().compileStatement("INSERT OR REPLACE INTO " +
                "wholesalers (_id, wholesaler_name, state_name, state_code, city, street1, street2, zip, phone)" +
                " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)");

        wholesalerDao.getDatabase2().beginTransaction();
        try {
            statement.bindLong(1, wholesaler.getWholesalerId());
            statement.bindString(2, wholesaler.getWholesalerName());
            statement.bindString(3, wholesaler.getStateName());
            statement.bindString(4, wholesaler.getStateCode());
            statement.bindString(5, wholesaler.getCity());
            statement.bindString(6, wholesaler.getStreet1());
            // street2 is bound as a string like every other field, so a wholesaler without a
            // second street line stores whatever the model returns.
            statement.bindString(7, wholesaler.getStreet2());
            statement.bindString(8, wholesaler.getZip());
            statement.bindString(9, wholesaler.getPhone());

            statement.execute();
            // Only one row is written, so clearing the bindings here does not affect any later
            // insert.
            statement.clearBindings();

            // Committing here makes the single insert durable; an exception while binding skips
            // this call and endTransaction rolls back.
            wholesalerDao.getDatabase2().setTransactionSuccessful();
        } finally {
            wholesalerDao.getDatabase2().endTransaction();
            statement.close();
        }
        return Unit.INSTANCE;
    }

    @Override
    public boolean isSyncEnabled() {
        // Always enabled, whatever the model contents.
        return true;
    }

    @Override
    public Object deleteStaleRows(Continuation continuation) {
        if (showProgress) {
            // A null where clause removes every wholesaler row, not only the row with the incoming
            // id.
            wholesalerDao.getDatabase2().delete("wholesalers", null, null);
        }
        return Unit.INSTANCE;
    }
}
