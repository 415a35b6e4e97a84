/*
 * Imports flyer item protobuf models into the flyer_items table as a SyncTask. uploadItems and
 * deleteStaleRows both work on the database of a query object shared through AppUtils: the first
 * upserts every model in one transaction with one reused prepared statement, and the second
 * empties the table when showProgress is set. An empty list disables the sync.
 */
package app.sync;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import app.core.AppUtils;
import app.data.credited.BasePageLoader;
import app.inventory3.FlyerItemQuery;

import android.content.Context;

import com.priverel.TivaApp;
import com.priverel.coremark.R;
import com.priverel.proto.Flyers;


import java.util.Collection;
import java.util.List;

import net.zetetic.database.sqlcipher.SQLiteStatement;

public final class FlyerItemsSync extends SyncTask {

	public final FlyerItemQuery store;

	public FlyerItemsSync(
			List<Flyers.FlyerItemModel> flyerItems,
			ImporterListener deliveryOverviewModelHolder)
	{
		super(flyerItems, deliveryOverviewModelHolder, true);
		// Created once on first use and then shared by every instance through AppUtils.
		if (AppUtils.flyerItemQuery == null) {
			AppUtils.flyerItemQuery = new FlyerItemQuery ();
		}
		this.store = AppUtils.flyerItemQuery;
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
		// Inserts the flyers label into the marketing-update progress text.
		String message = context.getString(
				R.string.d_msg_sync_progress_updating_marketing_,
				context.getString(R.string.lbl_flyers)
		);
		Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
		return message;
	}

	@Override
	public Object uploadItems(Continuation continuation) {
		List<Flyers.FlyerItemModel> flyerItemModels = (List<Flyers.FlyerItemModel>) model;
		BasePageLoader pageLoader = store;
		// handle all entities of type FlyerItemModel
		SQLiteStatement stmt = pageLoader.getDatabase2().compileStatement(
				"INSERT OR REPLACE INTO flyer_items(quantity, is_editable, sku, prebook_sku, allowance, description, " +
						"cost, flyer_item_id, unit_size, flyer_item_set_id) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"
		);
		Intrinsics.checkNotNullExpressionValue(stmt, "compileStatement(...)");
		// Rows commit together: if a bind or execute throws, setTransactionSuccessful is skipped,
		// endTransaction rolls all rows back, and the statement is still closed.
		pageLoader.getDatabase2().beginTransaction ();
		try {
			for (Flyers.FlyerItemModel flyerItemModel : flyerItemModels) {
				stmt.bindLong (1, flyerItemModel.getQuantity ());
				stmt.bindLong (2, flyerItemModel.getIsEdit () ? 1 : 0);
				stmt.bindString (3, flyerItemModel.getSku ());
				// Without a prebook SKU, parameter 4 stays unbound; because clearBindings resets
				// it after each row, the column gets NULL rather than the previous row's value.
				if (flyerItemModel.hasPrebookSku()) {
					stmt.bindString (4, flyerItemModel.getPrebookSku ());
				}
				stmt.bindLong (5, flyerItemModel.getAllowancePrice ());
				stmt.bindString (6, flyerItemModel.getDescription ());
				stmt.bindLong (7, flyerItemModel.getCost ());
				stmt.bindLong (8, flyerItemModel.getFlyerItemId ());
				// A missing unit size is stored as 1.
				stmt.bindLong (9, flyerItemModel.hasUnitSize () ? flyerItemModel.getUnitSize () : 1);
				stmt.bindLong (10, flyerItemModel.getFlyerItemSetId ());
				stmt.execute ();
				stmt.clearBindings ();
			}
			pageLoader.getDatabase2().setTransactionSuccessful ();
		} finally {
			pageLoader.getDatabase2().endTransaction ();
			stmt.close ();
		}
		return Unit.INSTANCE;
	}

	@Override
	public boolean isSyncEnabled() {
		return !((Collection) model).isEmpty();
	}

	@Override
	public Object deleteStaleRows(Continuation continuation) {
		// A null where clause deletes every row.
		if (showProgress) {
			store.getDatabase2().delete ("flyer_items", null, null);
		}
		return Unit.INSTANCE;
	}
}
