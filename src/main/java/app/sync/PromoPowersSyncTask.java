/*
 * Imports promotions into the promo_power table for a sync run. The constructor binds the task to
 * the shared MelreMexQuery on AppUtils, creating it if it is absent. uploadItems writes one row
 * per model in a single transaction. Required dates are formatted with formatDate, and optional
 * pre-book dates and the mega-deal flag are left NULL when absent or false. isSyncEnabled requires
 * at least one model, and deleteStaleRows clears the table only when showProgress is set.
 */
package app.sync;

import app.core.AppUtils;
import app.inventory3.MelreMexQuery;
import app.menu.DateTimeUtils;

import com.priverel.TivaApp;
import com.priverel.coremark.R;
import com.priverel.proto.PromoPowers;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import net.zetetic.database.sqlcipher.SQLiteStatement;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PromoPowersSyncTask extends SyncTask<Object> {
    public final MelreMexQuery dao;

    public PromoPowersSyncTask(@NotNull List<PromoPowers.MelreMexModel> models, ImporterListener progressHolder) {
        super(models, progressHolder, true);

        if (AppUtils.melreMexQuery == null) {
            AppUtils.melreMexQuery = new MelreMexQuery();
        }
        this.dao = AppUtils.melreMexQuery;
    }

    @Override
    public int getItemCount() {
        return( (List<PromoPowers.MelreMexModel>) this.model ).size();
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
        List<PromoPowers.MelreMexModel> items = (List<PromoPowers.MelreMexModel>) this.model;
        // _id receives the promotion id, the same id that the item, customer and location tasks
        // store to link their rows to a promotion.
        SQLiteStatement stmt = this.dao.getDatabase2().compileStatement("INSERT OR REPLACE INTO promo_power ( _id, description, start_date, end_date, prebook_start_date, prebook_end_date, main_cover_path, is_mega_power_deal) VALUES (?, ?, ?, ?, ?, ?, ?, ?)");

        Unit unit;
        this.dao.getDatabase2().beginTransaction();
        try {
            for (PromoPowers.MelreMexModel item : items) {
                stmt.bindLong(1, item.getMelreMexId());
                stmt.bindString(2, item.getDescription());
                // Start and end dates are always bound, because these models have no presence
                // check for them.
                stmt.bindString(3, DateTimeUtils.formatDate(item.getStartDate()));
                stmt.bindString(4, DateTimeUtils.formatDate(item.getEndDate()));
                // Each pre-book date is bound only when present. Otherwise the column stays NULL,
                // since clearBindings reset it after the previous row.
                if (item.hasPrebookStartDate()) {
                    stmt.bindString(5, DateTimeUtils.formatDate(item.getPrebookStartDate()));
                }

                if (item.hasPrebookEndDate()) {
                    stmt.bindString(6, DateTimeUtils.formatDate(item.getPrebookEndDate()));
                }
                // The main image path is stored in the main_cover_path column.
                stmt.bindString(7, item.getMainImagePath());
                // is_mega_power_deal is bound as 1 only when true. A regular promotion therefore
                // stores NULL, not 0.
                if (item.getIsMegaPowerDeal()) {
                    stmt.bindLong(8, 1);
                }
                stmt.execute();
                stmt.clearBindings();
            }
            unit = Unit.INSTANCE;
            // The commit is flagged only after the loop completes. Any failed insert rolls back
            // the whole batch.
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
        if (this.showProgress) {
            // Without showProgress, promotions from earlier syncs are kept, and matching ids are
            // overwritten.
            this.dao.getDatabase2().delete("promo_power",null,null);
        }

        return unit;
    }
}
