/*
 * Imports pre-book items into the prebook_items table during a sync. The constructor takes the
 * shared PrebookItemTable on AppUtils, creating it on first use. progressMessage supplies the
 * pre-book import text. uploadItems binds eight columns per model in one transaction, storing
 * booleans as 0 or 1 and the delivery date as formatted date text. isSyncEnabled checks that the
 * list is non-empty, and deleteStaleRows clears the table only when showProgress is set.
 */
package app.sync;

import app.core.AppUtils;
import app.inventory3.PrebookItemTable;
import app.menu.DateTimeUtils;

import com.priverel.TivaApp;
import com.priverel.coremark.R;
import com.priverel.proto.PreBookItems;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import net.zetetic.database.sqlcipher.SQLiteStatement;

import org.jetbrains.annotations.NotNull;

public final class PreBookItemsSyncTask extends SyncTask<Object> {
    public final PrebookItemTable dao;

    public PreBookItemsSyncTask(@NotNull List<PreBookItems.PreBookItemModel> models, @NotNull ImporterListener progressHolder) {
        super(models, progressHolder, true);

        if (AppUtils.prebookItemTable == null) {
            AppUtils.prebookItemTable = new PrebookItemTable();
        }
        this.dao = AppUtils.prebookItemTable;
    }

    @Override
    public int getItemCount() {
        return ( (List<PreBookItems.PreBookItemModel>) this.model ).size();
    }

    @Override
    public int getProgressStart() {
        return 0;
    }

    @Override
    public String progressMessage() {
        String manageDosString = TivaApp.instance.getString(R.string.d_msg_sync_progress_import_pre_book_items);
        return manageDosString;
    }

    @Override
    public Object uploadItems(Continuation<? super Unit> $completion) {
        List<PreBookItems.PreBookItemModel> items = (List<PreBookItems.PreBookItemModel>) this.model;
        // _id comes from the pre-book item id, so a repeated id in a later sync overwrites the
        // stored row.
        SQLiteStatement stmt = this.dao.getDatabase2().compileStatement("INSERT OR REPLACE INTO prebook_items (_id, location_id, item_id, is_broken_case, sku, is_released, delivery_date, quantity_to_deliver) VALUES (?, ?, ?, ?, ?, ?, ?, ?)");

        Unit unit;
        this.dao.getDatabase2().beginTransaction();
        try {
            for (PreBookItems.PreBookItemModel item : items) {
                stmt.bindLong(1,item.getPrebookItemId());
                stmt.bindLong(2, item.getLocationId());
                stmt.bindLong(3,item.getItemId());
                // is_broken_case and is_released are stored as 1 for true and 0 for false.
                stmt.bindLong(4, item.getIsBrokenCase() ? 1 : 0);
                stmt.bindString(5, item.getSku());
                stmt.bindLong(6, item.getIsReleased() ? 1 : 0);
                // The delivery date goes through formatDate, the date-only formatter, rather than
                // formatDateTime as used for flyer ship dates. Every model gets a value because
                // there is no presence check.
                stmt.bindString(7, DateTimeUtils.formatDate(item.getDeliveryDate()));
                stmt.bindLong(8, item.getQuantity());
                stmt.execute();
                stmt.clearBindings();
            }
            unit = Unit.INSTANCE;
            // This is reached only when all models were inserted. Otherwise endTransaction rolls
            // back, and the previous contents remain.
            this.dao.getDatabase2().setTransactionSuccessful();
        } finally {
            this.dao.getDatabase2().endTransaction();
            stmt.close();
        }

        return unit;
    }

    @Override
    public boolean isSyncEnabled() {
        return !( (List<PreBookItems.PreBookItemModel>) this.model ).isEmpty();
    }

    @Override
    public Object deleteStaleRows(Continuation<? super Unit> condition) {
        Unit unit = Unit.INSTANCE;
        // When showProgress is false, old pre-book rows stay alongside the new ones.
        if (this.showProgress) {
            this.dao.getDatabase2().delete("prebook_items",null,null);
        }
        return unit;
    }
}
