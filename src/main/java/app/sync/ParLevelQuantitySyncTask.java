/*
 * Writes par level quantities for each location and item into par_level_quantities. Unlike the
 * list-based tasks, its model is a single ParLevelQuantitiesModel wrapper: the count comes from
 * getParLevelQuantitiesCount and the rows from getParLevelQuantitiesList. The constructor passes
 * false as the third superclass argument, and progressMessage returns null. deleteStaleRows
 * deletes nothing, so rows persist across syncs and change only when uploadItems hits a key
 * conflict.
 */
package app.sync;

import app.core.AppUtils;
import app.inventory3.ParLevelTable;

import com.priverel.proto.ParLevelQuantity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import net.zetetic.database.sqlcipher.SQLiteStatement;

import org.jetbrains.annotations.NotNull;

public final class ParLevelQuantitySyncTask extends SyncTask<Object> {
    public final ParLevelTable dao;

    public ParLevelQuantitySyncTask(@NotNull ParLevelQuantity.ParLevelQuantitiesModel model, @NotNull ImporterListener progressHolder) {
        super(model, progressHolder, false);

        if (AppUtils.parLevelTable == null) {
            AppUtils.parLevelTable = new ParLevelTable();
        }
        this.dao = AppUtils.parLevelTable;
    }

    @Override
    public int getItemCount() {
        // The count is read from the wrapper's repeated field rather than from a list size.
        return ( (ParLevelQuantity.ParLevelQuantitiesModel) this.model ).getParLevelQuantitiesCount();
    }

    @Override
    public int getProgressStart() {
        return 0;
    }

    @Override
    public String progressMessage() {
        // No message is produced, so callers of progressMessage receive null for this task.
        return null;
    }

    @Override
    public Object uploadItems(Continuation<? super Unit> $completion) {
        List<ParLevelQuantity.ParLevelQuantityModel> items = ( (ParLevelQuantity.ParLevelQuantitiesModel)this.model ).getParLevelQuantitiesList();
        SQLiteStatement stmt = this.dao.getDatabase2().compileStatement("INSERT OR REPLACE INTO par_level_quantities (location_id,item_id,par_level_quantity) VALUES (?, ?, ?)");

        Unit unit;
        this.dao.getDatabase2().beginTransaction();
        try {
            for (ParLevelQuantity.ParLevelQuantityModel item : items) {
                // Each row is identified by location_id and item_id, with no _id column, so any
                // replacement depends on constraints in the table definition.
                stmt.bindLong(1, item.getLocationId());
                stmt.bindLong(2, item.getItemId());
                stmt.bindLong(3, item.getParLevelQuantity());
                stmt.execute();
                stmt.clearBindings();
            }
            unit = Unit.INSTANCE;
            // Commit is flagged only after every quantity has been written. A failing row rolls
            // back the whole batch.
            this.dao.getDatabase2().setTransactionSuccessful();
        } finally {
            this.dao.getDatabase2().endTransaction();
            stmt.close();
        }

        return unit;
    }

    @Override
    public boolean isSyncEnabled() {
        return ( (ParLevelQuantity.ParLevelQuantitiesModel) this.model ).getParLevelQuantitiesCount() > 0;
    }

    @Override
    public Object deleteStaleRows(Continuation<? super Unit> continuation) {
        // Nothing is removed, so quantities for location and item pairs missing from this batch
        // remain stored.
        return Unit.INSTANCE;
    }
}
