/*
 * Imports MelreMexWarehouseModel protobuf records into the promo_power_warehouses table as a
 * SyncTask, each record pairing a MelreMex id with a warehouse id. uploadItems and deleteStaleRows
 * work on the database of a query object shared through AppUtils. All rows are upserted in one
 * transaction with one reused statement. The table is emptied only when showProgress is set, and
 * an empty list disables the sync.
 */
package app.sync;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import app.core.AppUtils;
import app.data.credited.BasePageLoader;
import app.inventory3.ListQuery;

import android.content.Context;

import com.priverel.TivaApp;
import com.priverel.coremark.R;
import com.priverel.proto.PromoPowers;


import java.util.List;

import net.zetetic.database.sqlcipher.SQLiteStatement;

public final class MelreMexWarehousesSync extends SyncTask {

	public final ListQuery store;

	public MelreMexWarehousesSync(
			List<PromoPowers.MelreMexWarehouseModel> promotionPowerWarehouseList,
			ImporterListener holder
	) {
		super(promotionPowerWarehouseList, holder, true);
		// Created once on first use, then reused by every instance.
		if (AppUtils.melreMexWarehouseQuery == null) {
			AppUtils.melreMexWarehouseQuery = new ListQuery (2);
		}
		this.store = AppUtils.melreMexWarehouseQuery;
	}

	@Override
	public int getItemCount() {
		return ((List) model).size();
	}

	@Override
	public int getProgressStart() { return 0; }

	@Override
	public String progressMessage() {
		Context context = TivaApp.instance;
		// The progress text names promotions, not flyers.
		String message = context.getString(
				R.string.d_msg_sync_progress_updating_marketing_,
				context.getString(R.string.lbl_promotions)
		);
		Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
		return message;
	}

	@Override
	public Object uploadItems(Continuation $completion) {
		List<PromoPowers.MelreMexWarehouseModel> melreMexWarehouseModels = (List<PromoPowers.MelreMexWarehouseModel>) model;
		BasePageLoader pageLoader = store;
		// handle all entities of type MelreMexWarehouseModel
		SQLiteStatement statement = pageLoader.getDatabase2().compileStatement(
				"INSERT OR REPLACE INTO promo_power_warehouses( _id, warehouse_id) VALUES (?, ?)"
		);
		Intrinsics.checkNotNullExpressionValue(statement, "compileStatement(...)");
		// An exception in the loop skips setTransactionSuccessful, so endTransaction rolls back
		// every row; the statement is closed regardless.
		pageLoader.getDatabase2().beginTransaction ();
		try {
			for (PromoPowers.MelreMexWarehouseModel model : melreMexWarehouseModels) {
				// The MelreMex id fills _id.
				statement.bindLong (1, model.getMelreMexId ());
				statement.bindLong (2, model.getWarehouseId ());
				statement.execute ();
				statement.clearBindings ();
			}
			pageLoader.getDatabase2().setTransactionSuccessful ();
		} finally {
			pageLoader.getDatabase2().endTransaction ();
			statement.close ();
		}
		return Unit.INSTANCE;
	}

	@Override
	public boolean isSyncEnabled() {
		return getItemCount () > 0;
	}

	@Override
	public Object deleteStaleRows(Continuation continuation) {
		// A null where clause deletes all rows.
		if (showProgress) {
			store.getDatabase2().delete ("promo_power_warehouses", null, null);
		}
		return Unit.INSTANCE;
	}
}
