/*
 * Writes the links between promotions and locations into the promo_power_locations table. The
 * constructor takes the shared PagedQueryWithLimit on AppUtils, creating it with the argument 2
 * when absent, and uses it for its database handle. uploadItems stores each model's promotion id
 * and location id in a single transaction. isSyncEnabled depends on the list being non-empty.
 * deleteStaleRows clears the table only when showProgress is set.
 */
package app.sync;

import app.core.AppUtils;
import app.inventory3.PagedQueryWithLimit;

import com.priverel.TivaApp;
import com.priverel.coremark.R;
import com.priverel.proto.PromoPowers;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import net.zetetic.database.sqlcipher.SQLiteStatement;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MelreMexLocationsSyncTask extends SyncTask<Object> {
    public final PagedQueryWithLimit dao;

    public MelreMexLocationsSyncTask(@NotNull List<PromoPowers.MelreMexLocationModel> models, ImporterListener progressHolder) {
        super(models, progressHolder, true);

        if (AppUtils.melreMexLocationTable == null) {
            // The DAO is built once and kept on AppUtils, so repeated sync runs share it.
            AppUtils.melreMexLocationTable = new PagedQueryWithLimit(2);
        }
        this.dao = AppUtils.melreMexLocationTable;
    }

    @Override
    public int getItemCount() {
        return( (List<PromoPowers.MelreMexLocationModel>) this.model ).size();
    }

    @Override
    public int getProgressStart() {
        return 0;
    }

    @NotNull
    @Override
    public String progressMessage() {
        String progressMessage = TivaApp.instance.getString(R.string.d_msg_sync_progress_updating_marketing_, TivaApp.instance.getString(R.string.lbl_promotions));
        return progressMessage;
    }

    @Nullable
    @Override
    public Object uploadItems(@NotNull Continuation<? super Unit> $completion) {
        List<PromoPowers.MelreMexLocationModel> items = (List<PromoPowers.MelreMexLocationModel>) this.model;
        SQLiteStatement stmt = this.dao.getDatabase2().compileStatement("INSERT OR REPLACE INTO promo_power_locations( _id, location_id) VALUES (?, ?)");

        Unit unit;
        this.dao.getDatabase2().beginTransaction();
        try {
            for (PromoPowers.MelreMexLocationModel item : items) {
                // _id takes the promotion id, so one promotion's rows are keyed by that id, with
                // location_id in the second column.
                stmt.bindLong(1, item.getMelreMexId());
                stmt.bindLong(2, item.getLocationId());
                stmt.execute();
                // Clearing the bindings resets both parameters before the next model is bound.
                stmt.clearBindings();
            }

            unit = Unit.INSTANCE;
            // This runs only after the loop completes. An exception on any row skips it, and
            // endTransaction then discards every insert of this batch.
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

    @Nullable
    @Override
    public Object deleteStaleRows(@NotNull Continuation<? super Unit> $completion) {
        Unit unit = Unit.INSTANCE;
        // Without showProgress, rows from earlier syncs stay, and only key conflicts are replaced.
        if (this.showProgress) {
            this.dao.getDatabase2().delete("promo_power_locations", null, null);
        }

        return unit;
    }
}
