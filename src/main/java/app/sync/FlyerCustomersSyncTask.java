/*
 * Writes flyer-to-customer pairs into the flyer_customers table as one step of a sync run. The
 * constructor binds the task to the shared CustomerQuery held on AppUtils, creating it on first
 * use. getItemCount and isSyncEnabled both read the size of the model list. uploadItems inserts
 * every pair inside a single transaction. deleteStaleRows empties the table with no condition.
 */
package app.sync;

import app.core.AppUtils;
import app.inventory3.CustomerQuery;

import com.priverel.TivaApp;
import com.priverel.coremark.R;
import com.priverel.proto.Flyers;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import net.zetetic.database.sqlcipher.SQLiteStatement;

public final class FlyerCustomersSyncTask extends SyncTask<Object> {
    public final CustomerQuery dao;

    public FlyerCustomersSyncTask(List<Flyers.FlyerCustomerModel> models, ImporterListener progressHolder) {
        super(models, progressHolder, true);

        // The DAO is created lazily and stored on AppUtils, so later tasks reuse the same
        // instance.
        if (AppUtils.customerQuery == null) {
            AppUtils.customerQuery = new CustomerQuery();
        }
        this.dao = AppUtils.customerQuery;
    }

    @Override
    public int getItemCount() {
        return ((List<Flyers.FlyerCustomerModel>) this.model).size();
    }

    @Override
    public int getProgressStart() {
        return 0;
    }

    @Override
    public String progressMessage() {
        String progressMessage = TivaApp.instance.getString(R.string.d_msg_sync_progress_updating_marketing_, TivaApp.instance.getString(R.string.lbl_flyers));
        return progressMessage;
    }

    @Override
    public Object uploadItems(Continuation<? super Unit> $completion) {
        List<Flyers.FlyerCustomerModel> items = (List<Flyers.FlyerCustomerModel>) this.model;
        // The statement is compiled once and reused for every row. _id is filled from the flyer
        // id, and on a key conflict INSERT OR REPLACE overwrites the earlier row.
        SQLiteStatement stmt = this.dao.getDatabase2().compileStatement("INSERT OR REPLACE INTO flyer_customers (_id, customer_id) VALUES (? , ?)");

        Unit unit;
        this.dao.getDatabase2().beginTransaction();
        try {
            for (Flyers.FlyerCustomerModel item : items) {
                stmt.bindLong(1, item.getFlyerId());
                stmt.bindLong(2, item.getCustomerId());
                stmt.execute();
                // Clearing the bindings after each row stops one row's values from carrying into
                // the next.
                stmt.clearBindings();
            }
            unit = Unit.INSTANCE;
            // The transaction is marked successful only after every row has executed. If any
            // execute throws, endTransaction in the finally block rolls back the whole batch, and
            // the statement is still closed.
            this.dao.getDatabase2().setTransactionSuccessful();
        } finally {
            this.dao.getDatabase2().endTransaction();
            stmt.close();
        }

        return unit;
    }

    @Override
    public boolean isSyncEnabled() {
        return this.getItemCount() > 0;
    }

    @Override public Object deleteStaleRows(Continuation<? super Unit> condition) {
        // A null where clause deletes every row. This happens whether or not showProgress is set,
        // unlike most of the other tasks here.
        this.dao.getDatabase2().delete("flyer_customers",null,null);
        return Unit.INSTANCE;
    }
}
