/*
 * Stores flyer-to-warehouse links in flyer_warehouses, one row per record with the flyer id in _id
 * beside the warehouse id. The WarehouseQuery shared through AppUtils provides the database.
 * uploadItems writes the list in one transaction, and deleteStaleRows clears the whole table.
 * isSyncEnabled is false for an empty list.
 */
package app.sync;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.core.AppUtils;
import app.inventory3.WarehouseQuery;

import android.content.Context;

import com.priverel.TivaApp;
import com.priverel.coremark.R;
import com.priverel.proto.Flyers;


import java.util.List;

import kotlin.jvm.internal.Intrinsics;


import net.zetetic.database.sqlcipher.SQLiteStatement;

public final class FlyerWarehouseSync extends SyncTask {
    public final WarehouseQuery flyerWarehouseRepository;

    public FlyerWarehouseSync(List list, ImporterListener receiver) {
        super(list, receiver, true);
        // Created on first use and cached in AppUtils, so every instance shares it.
        if (AppUtils.warehouseQuery == null) {
            AppUtils.warehouseQuery = new WarehouseQuery();
        }
        this.flyerWarehouseRepository = AppUtils.warehouseQuery;
    }

    @Override
    public final int getItemCount() {
        return ((List<?>) this.model).size();
    }

    @Override
    public final int getProgressStart() {
        return 0;
    }

    @Override
    public final String progressMessage() {
        Context context = TivaApp.instance;
        String string = context.getString(R.string.d_msg_sync_progress_updating_marketing_, context.getString(R.string.lbl_flyers));
        Intrinsics.checkNotNull(string, "getString(...)");
        return string;
    }

    @Override
    public final Object uploadItems(Continuation continuation) {
        List<Flyers.FlyerWarehouseModel> list = (List) this.model;
        // Compiled once before the transaction and reused for every record.
        SQLiteStatement compileStatement = this.flyerWarehouseRepository.getDatabase2().compileStatement("INSERT OR REPLACE INTO flyer_warehouses (_id, warehouse_id) VALUES (? , ?)");
        Intrinsics.checkNotNull(compileStatement, "compileStatement(...)");
        this.flyerWarehouseRepository.getDatabase2().beginTransaction();
        try {
            for (Flyers.FlyerWarehouseModel flyerWarehouseModel : list) {
                // The flyer id is bound to the _id column. With INSERT OR REPLACE, a later record
                // colliding on a unique key overwrites the earlier row.
                compileStatement.bindLong(1, flyerWarehouseModel.getFlyerId());
                compileStatement.bindLong(2, flyerWarehouseModel.getWarehouseId());
                compileStatement.execute();
                compileStatement.clearBindings();
            }
            // Reached only if every insert succeeded; otherwise endTransaction rolls the batch
            // back.
            this.flyerWarehouseRepository.getDatabase2().setTransactionSuccessful();
        } finally {
            this.flyerWarehouseRepository.getDatabase2().endTransaction();
            compileStatement.close();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final boolean isSyncEnabled() {
        return getItemCount() > 0;
    }

    @Override
    public final Object deleteStaleRows(Continuation continuation) {
        // Unlike the sibling tasks, this delete ignores showProgress, so every call clears the
        // table.
        this.flyerWarehouseRepository.getDatabase2().delete("flyer_warehouses", null, null);
        return Unit.INSTANCE;
    }
}
