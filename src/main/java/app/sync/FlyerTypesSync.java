/*
 * Imports flyer type protobuf models into the flyerTypes table as a SyncTask, each model giving an
 * id, a name and a priority number. uploadItems and deleteStaleRows both act on the database of a
 * query object shared through AppUtils. uploadItems upserts all models in one transaction with one
 * reused statement. deleteStaleRows empties the table only when showProgress is set, and an empty
 * list disables the sync.
 */
package app.sync;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import app.core.AppUtils;
import app.data.credited.BasePageLoader;
import app.inventory3.SizedQuery5;

import android.content.Context;

import com.priverel.TivaApp;
import com.priverel.coremark.R;
import com.priverel.proto.Flyers;


import java.util.Collection;
import java.util.List;

import net.zetetic.database.sqlcipher.SQLiteStatement;

public final class FlyerTypesSync extends SyncTask {

	public final SizedQuery5 store;

	public FlyerTypesSync (
			List<Flyers.FlyerTypeModel> flyerTypes,
			ImporterListener deliveryOverviewModelHolder
	) {
		super(flyerTypes, deliveryOverviewModelHolder, true);
		// Created once on first use and shared through AppUtils afterwards.
		if (AppUtils.flyerTypesQuery == null) {
			AppUtils.flyerTypesQuery = new SizedQuery5 (2);
		}
		this.store = AppUtils.flyerTypesQuery;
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
		List<Flyers.FlyerTypeModel> flyerTypes = (List<Flyers.FlyerTypeModel>) model;
		BasePageLoader pageLoader = store;

		// handle all entities of type FlyerTypeModel
		SQLiteStatement stmtFlyerTypes = pageLoader.getDatabase2().compileStatement(
				"INSERT OR REPLACE INTO flyerTypes (_id, name, priorityNumber) VALUES (? , ?, ?)"
		);
		Intrinsics.checkNotNullExpressionValue(stmtFlyerTypes, "compileStatement(...)");
		// All rows commit or none: an exception skips setTransactionSuccessful, endTransaction
		// then rolls back, and the finally block still closes the statement.
		pageLoader.getDatabase2().beginTransaction ();
		try {
			for (Flyers.FlyerTypeModel flyerType : flyerTypes) {
				// The flyer type id goes into _id.
				stmtFlyerTypes.bindLong (1, flyerType.getFlyerTypeId ());
				stmtFlyerTypes.bindString (2, flyerType.getName ());
				stmtFlyerTypes.bindLong (3, flyerType.getPriorityNumber ());
				stmtFlyerTypes.execute ();
				stmtFlyerTypes.clearBindings ();
			}
			pageLoader.getDatabase2().setTransactionSuccessful ();
		} finally {
			pageLoader.getDatabase2().endTransaction ();
			stmtFlyerTypes.close ();
		}
		return Unit.INSTANCE;
	}

	@Override
	public boolean isSyncEnabled() {
		return !((Collection) model).isEmpty();
	}

	@Override
	public Object deleteStaleRows(Continuation continuation) {
		// Without showProgress, old rows are kept and only rows with a conflicting key are
		// replaced.
		if (showProgress) {
			store.getDatabase2().delete ("flyerTypes", null, null);
		}
		return Unit.INSTANCE;
	}
}
