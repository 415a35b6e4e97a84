/*
 * Loads promotion-to-customer links into the promo_power_customers table for a sync run. The
 * constructor fetches, or creates, the shared OffsetTable on AppUtils, built with the argument 2,
 * and uses it here only for its database handle. uploadItems writes each model's promotion id and
 * customer id in one transaction. isSyncEnabled is true when the list is non-empty, and
 * deleteStaleRows clears the whole table only when showProgress is set.
 */
package app.sync;

import app.core.AppUtils;
import app.inventory3.OffsetTable;

import com.priverel.TivaApp;
import com.priverel.coremark.R;
import com.priverel.proto.PromoPowers;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import net.zetetic.database.sqlcipher.SQLiteStatement;

public final class MelreMexCustomersSyncTask extends SyncTask<Object> {
    public final OffsetTable dao;

    public MelreMexCustomersSyncTask(List<PromoPowers.MelreMexCustomerModel> models, ImporterListener holder) {
        super(models, holder, true);

        if (AppUtils.melreMexCustomerTable == null) {
            // The table object is created once and shared through AppUtils with any other code
            // that reads melreMexCustomerTable.
            AppUtils.melreMexCustomerTable = new OffsetTable(2);
        }
        this.dao = AppUtils.melreMexCustomerTable;
    }

    @Override
    public int getItemCount() {
        return ( (List<PromoPowers.MelreMexCustomerModel>) this.model ).size();
    }

    @Override
    public int getProgressStart() {
        return 0;
    }

    @Override
    public String progressMessage() {
        String progressMessage = TivaApp.instance.getString(R.string.d_msg_sync_progress_updating_marketing_, TivaApp.instance.getString(R.string.lbl_promotions));
        return progressMessage;
    }

    @Override
    public Object uploadItems(Continuation<? super Unit> $completion) {
        List<PromoPowers.MelreMexCustomerModel> items = (List<PromoPowers.MelreMexCustomerModel>) this.model;
        SQLiteStatement stmt = this.dao.getDatabase2().compileStatement("INSERT OR REPLACE INTO promo_power_customers( _id, customer_id) VALUES (?, ?)");

        Unit unit;
        this.dao.getDatabase2().beginTransaction();
        try {
            for (PromoPowers.MelreMexCustomerModel item : items) {
                // _id is filled from the promotion id itself rather than from a separate link id.
                stmt.bindLong(1, item.getMelreMexId());
                stmt.bindLong(2, item.getCustomerId());
                stmt.execute();
                stmt.clearBindings();
            }
            unit = Unit.INSTANCE;
            // Commit is flagged only after every link has been written. A failure on any row
            // leaves the table as it was before this batch.
            this.dao.getDatabase2().setTransactionSuccessful();
        } finally {
            this.dao.getDatabase2().endTransaction();
            stmt.close();
        }
        return unit;
    }

    @Override
    public boolean isSyncEnabled() {
        return getItemCount() > 0;
    }

    @Override
    public Object deleteStaleRows(Continuation<? super Unit> condition) {
        Unit unit = Unit.INSTANCE;
        // When showProgress is false, old links are kept and new ones are merged in by INSERT OR
        // REPLACE.
        if (this.showProgress) {
            this.dao.getDatabase2().delete("promo_power_customers",null,null);
        }
        return unit;
    }
}
