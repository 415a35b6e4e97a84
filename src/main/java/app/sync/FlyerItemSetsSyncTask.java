/*
 * Stores flyer item sets in the flyer_item_sets table during a sync. An instance initializer binds
 * the task to the shared FlyerItemSetQuery on AppUtils, creating it if it is absent. uploadItems
 * binds six columns per model into one compiled statement inside a single transaction. It stores
 * booleans as 0 or 1 and the ship date as formatted text. deleteStaleRows wipes the table only
 * when showProgress is set, and isSyncEnabled reports whether the list holds any models.
 */
package app.sync;

import app.core.AppUtils;
import app.inventory3.FlyerItemSetQuery;
import app.menu.DateTimeUtils;

import com.priverel.TivaApp;
import com.priverel.coremark.R;
import com.priverel.proto.Flyers;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import net.zetetic.database.sqlcipher.SQLiteStatement;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FlyerItemSetsSyncTask extends SyncTask<Object> {
    public final FlyerItemSetQuery dao;

    {
        if (AppUtils.flyerItemSetQuery == null) {
            AppUtils.flyerItemSetQuery = new FlyerItemSetQuery();
        }
        this.dao = AppUtils.flyerItemSetQuery;
    }

    public FlyerItemSetsSyncTask(List<Flyers.FlyerItemSetModel> models, ImporterListener progressHolder) {
        super(models, progressHolder, true);
    }

    @Override
    public int getItemCount() {
        return ( (List<Flyers.FlyerItemSetModel>) this.model ).size();
    }

    @Override
    public int getProgressStart() {
        return 0;
    }

    @NotNull
    @Override
    public String progressMessage() {
        String progressMessage = TivaApp.instance.getString(R.string.d_msg_sync_progress_updating_marketing_, TivaApp.instance.getString(R.string.lbl_flyers));
        return progressMessage;
    }

    @Nullable
    @Override
    public Object uploadItems(@NotNull Continuation<? super Unit> $completion) {
        Iterable items = (List<Flyers.FlyerItemSetModel>) this.model;
        SQLiteStatement stmt = this.dao.getDatabase2().compileStatement("INSERT OR REPLACE INTO flyer_item_sets (flyer_item_set_id ,flyer_id ,description ,is_available_for_ordering ,is_available_for_prebooking ,ship_date )"
                + "VALUES (?, ?, ?, ?, ?, ?)");

        Unit unit;
        this.dao.getDatabase2().beginTransaction();
        try {
            Iterator iterator = items.iterator();

            while(iterator.hasNext()) {
                Flyers.FlyerItemSetModel item = (Flyers.FlyerItemSetModel)iterator.next();
                stmt.bindLong(1, item.getFlyerItemSetId());
                stmt.bindLong(2, item.getFlyerId());
                // Without a description, column 3 stays unbound; because clearBindings ran after
                // the previous row, it is stored as SQL NULL and not as the last row's text.
                if (item.hasDescription()) {
                    stmt.bindString(3, item.getDescription());
                }

                // Booleans are stored as integers, with true as 1 and false as 0.
                stmt.bindLong(4, item.getIsAvailableForOrdering() ? 1 : 0);
                stmt.bindLong(5, item.getIsAvailableForPrebooking() ? 1 : 0);
                // A missing ship date is written as an empty string rather than NULL, so ship_date
                // holds either formatted date-time text or ''.
                if (item.hasShipDate()) {
                    stmt.bindString(6, DateTimeUtils.formatDateTime(item.getShipDate()));
                } else {
                    stmt.bindString(6, "");
                }

                stmt.execute();
                stmt.clearBindings();
            }

            unit = Unit.INSTANCE;
            // This is reached only after the loop has finished without an exception. Otherwise
            // endTransaction rolls back every insert of this batch.
            this.dao.getDatabase2().setTransactionSuccessful();
        } finally {
            this.dao.getDatabase2().endTransaction();
            stmt.close();
        }

        return unit;
    }

    @Override
    public boolean isSyncEnabled() {
        return !( (List<Flyers.FlyerItemSetModel>) this.model ).isEmpty();
    }

    @Nullable
    @Override
    public Object deleteStaleRows(@NotNull Continuation<? super Unit> $completion) {
        Unit unit = Unit.INSTANCE;
        // The table is cleared only when showProgress is true. Otherwise existing rows remain, and
        // uploadItems only overwrites them on key conflicts.
        if (this.showProgress) {
            this.dao.getDatabase2().delete("flyer_item_sets",null,null);
        }

        return unit;
    }
}
