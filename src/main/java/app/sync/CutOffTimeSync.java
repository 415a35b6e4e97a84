/*
 * Stores cut-off time rules from a list of models in cut_off_times, one row per location, day of
 * week and hour, each with its look-back hours. The shared LookBackQuery in AppUtils is created on
 * first use and reused afterwards. Old rows are cleared only when showProgress is set, and all new
 * rows are inserted in one transaction.
 */
package app.sync;

import app.data.credited.BasePageLoader;
import app.core.AppUtils;
import app.inventory3.LookBackQuery;

import com.priverel.TivaApp;
import com.priverel.coremark.R;
import com.priverel.proto.CutOffTimes;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import net.zetetic.database.sqlcipher.SQLiteDatabase;
import net.zetetic.database.sqlcipher.SQLiteStatement;

public final class CutOffTimeSync extends SyncTask<Object> {

    public final LookBackQuery cutOffTimeDao;

    public CutOffTimeSync(List model, ImporterListener scope) {
        super(model, scope, true);
        // The first construction creates the shared query; later instances and any other reader of
        // AppUtils.lookBackQuery see the same object.
        if (AppUtils.lookBackQuery == null) {
            AppUtils.lookBackQuery = new LookBackQuery();
        }
        cutOffTimeDao =  AppUtils.lookBackQuery;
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
        return TivaApp.instance.getString(R.string.d_msg_sync_progress_updating_cut_off_times);
    }

    @Override
    public final boolean isSyncEnabled() {
        return !((Collection) model).isEmpty();
    }

    @Override
    public final Object deleteStaleRows(Continuation<? super Unit> continuation) {
        Unit result = Unit.INSTANCE;
        if(showProgress) {
            SQLiteDatabase db = cutOffTimeDao.getDatabase2();
            db.delete("cut_off_times", null, null);
        }
        return result;
    }

    @Override
    public final Object uploadItems(Continuation<? super Unit> continuation) {
        Iterable cutOffTimes = (List) model;
        BasePageLoader baseQuery = cutOffTimeDao;
        SQLiteDatabase db = baseQuery.getDatabase2();
        // This is a plain INSERT, not INSERT OR REPLACE. A row that violates a unique constraint
        // makes execute throw, which skips setTransactionSuccessful and rolls back every row of
        // the batch. Without the clearing in deleteStaleRows, new rows are added beside the
        // existing ones.
        String sql = "INSERT INTO cut_off_times (location_id, day_of_week, hour, look_back_hours) VALUES (?, ?, ?, ?)";
        SQLiteStatement statement = db.compileStatement(sql);
        baseQuery.getDatabase2().beginTransaction();

        try {
            // Each model yields four integer columns bound as longs; location 12, day 3, hour 14
            // and look-back 24 become the row (12, 3, 14, 24).
            for (Object element : cutOffTimes) {
                CutOffTimes.CutOffTimeModel cutOffTimeModel = (CutOffTimes.CutOffTimeModel) element;
                statement.bindLong(1, (long) cutOffTimeModel.getLocationId());
                statement.bindLong(2, (long) cutOffTimeModel.getDayOfWeek());
                statement.bindLong(3, (long) cutOffTimeModel.getHour());
                statement.bindLong(4, (long) cutOffTimeModel.getLookBackHours());
                statement.execute();
                statement.clearBindings();
            }
            baseQuery.getDatabase2().setTransactionSuccessful();
        } finally {
            baseQuery.getDatabase2().endTransaction();
            statement.close();
        }
        return Unit.INSTANCE;
    }
}
