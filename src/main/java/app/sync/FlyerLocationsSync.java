/*
 * Imports flyer location protobuf models into the flyer_locations table as a SyncTask, one row per
 * pair of flyer id and location id. Both uploadItems and deleteStaleRows use the database of a
 * query object shared through AppUtils. Unlike the flyer item and type tasks, deleteStaleRows
 * empties the table on every call, not only when showProgress is set. An empty list disables the
 * sync.
 */
package app.sync;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import app.core.AppUtils;
import app.data.credited.BasePageLoader;
import app.inventory3.LocationItemQuery;

import android.content.Context;

import com.priverel.TivaApp;
import com.priverel.coremark.R;
import com.priverel.proto.Flyers;


import java.util.List;

import net.zetetic.database.sqlcipher.SQLiteStatement;

public final class FlyerLocationsSync extends SyncTask {

	public final LocationItemQuery store;

	public FlyerLocationsSync(
			List<Flyers.FlyerLocationModel> flyerLocations,
			ImporterListener deliveryOverviewModelHolder)
	{
		super(flyerLocations, deliveryOverviewModelHolder, true);
		// Created once on first use and reused by later instances through AppUtils.
		if (AppUtils.flyerLocationQuery == null) {
			AppUtils.flyerLocationQuery = new LocationItemQuery ();
		}
		this.store = AppUtils.flyerLocationQuery;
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
		String marketingDataName = context.getString(R.string.lbl_flyers);
		String message = context.getString(
				R.string.d_msg_sync_progress_updating_marketing_, marketingDataName
		);
		Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
		return message;
	}

	@Override
	public Object uploadItems(Continuation continuation) {
		List<Flyers.FlyerLocationModel> flyerLocationsList = (List<Flyers.FlyerLocationModel>) model;
		BasePageLoader pageLoader = store;

		// handle all entities of type FlyerLocationModel
		SQLiteStatement flyerLocationsStmt = pageLoader.getDatabase2().compileStatement(
				"INSERT OR REPLACE INTO flyer_locations (_id, location_id) VALUES (? , ?)"
		);
		Intrinsics.checkNotNullExpressionValue(flyerLocationsStmt, "compileStatement(...)");
		// One transaction covers all rows: an exception skips setTransactionSuccessful, so
		// endTransaction rolls back, and the statement closes either way.
		pageLoader.getDatabase2().beginTransaction ();
		try {
			for (Flyers.FlyerLocationModel flyerLocation : flyerLocationsList) {
				// The flyer id is written to the _id column.
				flyerLocationsStmt.bindLong (1, flyerLocation.getFlyerId ());
				flyerLocationsStmt.bindLong (2, flyerLocation.getLocationId ());
				flyerLocationsStmt.execute ();
				flyerLocationsStmt.clearBindings ();
			}
			pageLoader.getDatabase2().setTransactionSuccessful ();
		} finally {
			pageLoader.getDatabase2().endTransaction ();
			flyerLocationsStmt.close ();
		}
		// Runs to completion and returns Unit without suspending.
		return Unit.INSTANCE;
	}

	@Override
	public boolean isSyncEnabled() {
		return getItemCount() > 0;
	}

	@Override
	public Object deleteStaleRows(Continuation continuation) {
		// A null where clause removes all rows, with no showProgress check.
		store.getDatabase2().delete ("flyer_locations", null, null);
		return Unit.INSTANCE;
	}
}
