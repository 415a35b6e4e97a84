/*
 * Records which items had changes at one location by writing item_id and location_id pairs into
 * location_item_changes. The model here is a LocationItemsModel rather than a list, so the count
 * and the enabled check read its locationItems. deleteStaleRows drops change records older than 14
 * days. uploadItems then upserts one row per item with the task's fixed locationId, inside a
 * single transaction.
 */
package app.sync;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.core.AppUtils;
import app.inventory3.ItemDateChangedQuery;


import com.priverel.TivaApp;
import com.priverel.coremark.R;
import com.priverel.proto.LocationItems;

import java.util.Collection;
import java.util.List;

import net.zetetic.database.sqlcipher.SQLiteStatement;


public final class LocationItemChangeSyncTask extends SyncTask {
   /**
    * Every row written by this task gets this location id.
    */
   public final long locationId;
   public final ItemDateChangedQuery store;

   public LocationItemChangeSyncTask(LocationItems.LocationItemsModel protoModel, ImporterListener status, long locationId) {
      super(protoModel, status, false);
      this.locationId = locationId;
      this.store = AppUtils.getItemDateChangedQuery();
   }

   @Override
   public final int getItemCount() {
      // The count comes from the proto's repeated locationItems field.
      return ((LocationItems.LocationItemsModel)this.model).getLocationItemsCount();
   }

   @Override
   public final int getProgressStart() {
      // Progress starts at 0 instead of at the item count.
      return 0;
   }

   @Override
   public final boolean isSyncEnabled() {
      Collection locationItems = ((LocationItems.LocationItemsModel)this.model).getLocationItemsList();
      boolean enabled = true;
      // An empty locationItems list reports the task as disabled.
      if (locationItems.isEmpty()) {
         enabled = false;
      }

      return enabled;
   }

   @Override
   public final String progressMessage() {
      String message = TivaApp.instance.getString(R.string.d_msg_sync_progress_updating_changed_cost_items);
      return message;
   }

   // Drops change records older than two weeks
   @Override
   public final Object deleteStaleRows(Continuation $completion) {
      // SQLite computes date('now','-14 days') as a YYYY-MM-DD string and compares it as text.
      // Pruning is therefore correct only if date_changed is stored in a form that sorts the same
      // way.
      AppUtils.getItemDateChangedQuery().getDatabase2()
            .rawExecSQL("DELETE FROM  location_item_changes WHERE date_changed < date('now','-14 days')");
      return Unit.INSTANCE;
   }

   @Override
   public final Object uploadItems(Continuation $completion) {
      List<LocationItems.LocationItemModel> locationItems = ((LocationItems.LocationItemsModel)this.model).getLocationItemsList();
      Long locationId = this.locationId;
      SQLiteStatement statement = this.store.getDatabase2()
            .compileStatement("INSERT OR REPLACE INTO location_item_changes (item_id, location_id) VALUES (?,?)");
      this.store.getDatabase2().beginTransaction();
      try {
         for (LocationItems.LocationItemModel locationItem : locationItems) {
            statement.bindLong(1, locationItem.getItemId());
            statement.bindLong(2, locationId.longValue());
            statement.execute();
            // Clearing the bindings resets both parameters before the statement is reused.
            statement.clearBindings();
         }
         this.store.getDatabase2().setTransactionSuccessful();
      } finally {
         this.store.getDatabase2().endTransaction();
         statement.close();
      }

      return Unit.INSTANCE;
   }
}
